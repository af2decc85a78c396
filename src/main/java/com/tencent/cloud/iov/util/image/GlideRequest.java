/*
 * Glide RequestBuilder whose option, load and clone overrides all return this same GlideRequest
 * type, so chains such as load(url).placeholder(...).into(view) keep the subtype instead of
 * falling back to the base builder. Each override delegates to the superclass and casts the
 * result. The cast holds as long as the superclass hands back this builder or a copy of it,
 * because a copy keeps the runtime class. New instances come from GlideRequests through the
 * four-argument constructor. The copy constructor retypes an existing request, as
 * getDownloadOnlyRequest does for File results.
 */
package com.tencent.cloud.iov.util.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * {@link RequestBuilder} whose option methods return {@link GlideRequest},
 * used by {@link GlideRequests}.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType>  implements Cloneable {
  /**
   * Copy constructor: takes its state from another builder while changing the result type to
   * transcodeClass. getDownloadOnlyRequest uses it to turn this request into a File request.
   */
  GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  /**
   * Used by GlideRequests.as(). It binds the request to the shared Glide instance, to the owning
   * manager (and so to that manager's lifecycle) and to a context, and transcodeClass fixes what
   * into() or submit() will deliver.
   */
  GlideRequest(Glide glide, RequestManager requestManager,
               Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @NonNull
  @Override
  protected GlideRequest<File> getDownloadOnlyRequest() {
    // Backs the download-only path. The copy starts from this request's state, and
    // DOWNLOAD_ONLY_OPTIONS is then applied on top, so options set earlier are kept unless that
    // constant sets them differently.
    return new GlideRequest<File>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> sizeMultiplier(float v) {
    // Scales the target size by v before decoding. Glide rejects values outside 0 to 1; for
    // example, 0.5 against a 400x300 target decodes at 200x150.
    return (GlideRequest<TranscodeType>) super.sizeMultiplier(v);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
    // Runs source fetches on an unbounded pool instead of the source executor configured in
    // IovAppGlideModule.
    return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
    // Gives animated resources their own executor, so they do not compete with ordinary loads.
    return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
    // When true, the request never fetches from the source. A miss in both memory and disk cache
    // ends in failure, so the error drawable shows instead.
    return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
    // Drawable shown while loading; the int overload takes a resource id. ImageUtils passes that
    // same id to error(), so a failed load keeps the placeholder on screen.
    return (GlideRequest<TranscodeType>) super.placeholder(drawable);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> placeholder(int i) {
    return (GlideRequest<TranscodeType>) super.placeholder(i);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
    // Shown when the model is null, whereas error() covers loads that fail. With no fallback set,
    // a null model shows the error drawable, or the placeholder if that is missing too.
    return (GlideRequest<TranscodeType>) super.fallback(drawable);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> fallback(int i) {
    return (GlideRequest<TranscodeType>) super.fallback(i);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.error(drawable);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> error(int i) {
    return (GlideRequest<TranscodeType>) super.error(i);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
    return (GlideRequest<TranscodeType>) super.theme(theme);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> skipMemoryCache(boolean flag) {
    // Bypasses only the memory cache; disk caching is still governed by diskCacheStrategy.
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(flag);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> override(int i, int i1) {
    // Fixes the decoded size in pixels instead of taking it from the target. The single-argument
    // form uses its value for both sides, so override(200) yields 200x200.
    return (GlideRequest<TranscodeType>) super.override(i, i1);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> override(int i) {
    return (GlideRequest<TranscodeType>) super.override(i);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> signature(@NonNull Key key) {
    // Key mixed into cache keys. Changing it forces a fresh load of the same model when the
    // content changed behind an unchanged URL.
    return (GlideRequest<TranscodeType>) super.signature(key);
  }

  @NonNull
  @Override
  public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y y) {
    // Generic option setter whose type parameter ties the value to its option, as ImageUtils does
    // with VideoDecoder.FRAME_OPTION.
    return (GlideRequest<TranscodeType>) super.set(option, y);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> decode(@NonNull Class<?> clazz) {
    return (GlideRequest<TranscodeType>) super.decode(clazz);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat compressFormat) {
    // Controls how transformed bitmaps are re-encoded for the disk cache; the quality from
    // encodeQuality matters only for lossy formats.
    return (GlideRequest<TranscodeType>) super.encodeFormat(compressFormat);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> encodeQuality(int i) {
    return (GlideRequest<TranscodeType>) super.encodeQuality(i);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> frame(long l) {
    // Frame time in microseconds, used when the model is a video; it matches
    // RequestOptions.frameOf in ImageUtils.
    return (GlideRequest<TranscodeType>) super.frame(l);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> format(@NonNull DecodeFormat decodeFormat) {
    // Preferred bitmap config. PREFER_RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888,
    // so a 1000x1000 image drops from about 4 MB to 2 MB.
    return (GlideRequest<TranscodeType>) super.format(decodeFormat);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> disallowHardwareConfig() {
    // Needed when pixels must be read or drawn on a software canvas, which hardware bitmaps do not
    // allow.
    return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> timeout(int i) {
    // Timeout in milliseconds for network fetches.
    return (GlideRequest<TranscodeType>) super.timeout(i);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    // The optional forms skip resource types that have no registered transformation. The plain
    // forms such as centerCrop() fail on those types instead.
    return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> centerCrop() {
    return (GlideRequest<TranscodeType>) super.centerCrop();
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> optionalFitCenter() {
    return (GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> fitCenter() {
    return (GlideRequest<TranscodeType>) super.fitCenter();
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> optionalCenterInside() {
    return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> centerInside() {
    return (GlideRequest<TranscodeType>) super.centerInside();
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> optionalCircleCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> circleCrop() {
    return (GlideRequest<TranscodeType>) super.circleCrop();
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.transform(transformation);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.transform(transformations);
  }

  @NonNull
  @Override
  @Deprecated
  public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
    // Deprecated in the superclass in favour of transform(...); kept so that the chain stays
    // typed.
    return (GlideRequest<TranscodeType>) super.transforms(transformations);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
  }

  @NonNull
  @Override
  public <Y> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<Y> resClass, @NonNull Transformation<Y> transformation) {
    return (GlideRequest<TranscodeType>) super.optionalTransform(resClass, transformation);
  }

  @NonNull
  @Override
  public <Y> GlideRequest<TranscodeType> transform(
      @NonNull Class<Y> resClass, @NonNull Transformation<Y> transformation) {
    return (GlideRequest<TranscodeType>) super.transform(resClass, transformation);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> dontTransform() {
    // Drops every transformation, including the one into(ImageView) would otherwise add from the
    // view's scale type.
    return (GlideRequest<TranscodeType>) super.dontTransform();
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> dontAnimate() {
    // Decodes animated resources such as GIFs as static images.
    return (GlideRequest<TranscodeType>) super.dontAnimate();
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> lock() {
    // Freezes the options, so later option calls on this builder throw. autoClone() instead makes
    // such calls act on a copy and return that copy, which keeps the cast valid because the copy
    // keeps this class.
    return (GlideRequest<TranscodeType>) super.lock();
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> autoClone() {
    return (GlideRequest<TranscodeType>) super.autoClone();
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
    // Merges another options object into this one; settings it defines override the current ones.
    return (GlideRequest<TranscodeType>) super.apply(requestOptions);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    // Animation played when the resource is set; ImageUtils passes a cross-fade here. The bound ?
    // super TranscodeType ensures the transition can handle this request's result type.
    return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> listener(RequestListener<TranscodeType> listener) {
    // listener() replaces any listeners already added, and null clears them; addListener() appends
    // one more.
    return (GlideRequest<TranscodeType>) super.listener(listener);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
    return (GlideRequest<TranscodeType>) super.addListener(listener);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> builder) {
    // Starts a second request when this one fails; the Object overload loads the given model for
    // that fallback.
    return (GlideRequest<TranscodeType>) super.error(builder);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> error(@Nullable Object model) {
    return (GlideRequest<TranscodeType>) super.error(model);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> builder) {
    // Loads the given requests alongside this one and shows their result until the full image
    // arrives.
    return (GlideRequest<TranscodeType>) super.thumbnail(builder);
  }

  @SafeVarargs
  @SuppressWarnings("varargs")
  @NonNull
  @Override
  public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... builders) {
    // @SafeVarargs is allowed on an instance method only when it is final, which is why this
    // overload cannot be overridden.
    return (GlideRequest<TranscodeType>) super.thumbnail(builders);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> requestBuilders) {
    return (GlideRequest<TranscodeType>) super.thumbnail(requestBuilders);
  }

  @NonNull
  @Override
  @Deprecated
  public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
    // Deprecated: loads the same model scaled by sizeMultiplier as a thumbnail.
    return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Object model) {
    // Sets the model. A null model does not load and ends in the fallback or error drawable.
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
    return (GlideRequest<TranscodeType>) super.load(bitmap);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.load(drawable);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable String string) {
    return (GlideRequest<TranscodeType>) super.load(string);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
    return (GlideRequest<TranscodeType>) super.load(uri);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable File file) {
    return (GlideRequest<TranscodeType>) super.load(file);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable @DrawableRes @RawRes Integer resourceId) {
    return (GlideRequest<TranscodeType>) super.load(resourceId);
  }

  @NonNull
  @Override
  @Deprecated
  public GlideRequest<TranscodeType> load(@Nullable URL url) {
    return (GlideRequest<TranscodeType>) super.load(url);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
    // Unless options already chose otherwise, the superclass turns off disk and memory caching for
    // raw bytes.
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> clone() {
    // The copy keeps this runtime class, so the cast holds. Copying lets one base request feed
    // several loads without the changes made for one leaking into another.
    return (GlideRequest<TranscodeType>) super.clone();
  }
}
