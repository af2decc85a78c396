/*
 * A ViewPager adapter with one page per UploadImg, where tapping a page's card opens a dialog to
 * pick the camera or the gallery. The page position is passed along with that request. The hosting
 * activity must forward its activity results to handleActivityResult. That method compresses the
 * picked file off the main thread, stores it in fileList at its position and swaps the page's
 * label for the image. It then publishes the first still-empty index to emptyIndex. viewList and
 * fileList are both indexed by page position and sized to images, and getImagesPath reads fileList
 * in page order.
 */
package cn.com.welsavo.aifengxing.ui.activity.scan.uploadimg

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import android.content.Intent
import androidx.viewpager.widget.PagerAdapter
import androidx.cardview.widget.CardView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.easyimage.DefaultCallback
import cn.com.welsavo.aifengxing.easyimage.EasyImage
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.utils.ChooseDialogUtil
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.ImageUtils
import com.dravovio.imageloader.base.ImageLoader
import com.dravovio.pressable.PressableImageView
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File

class UploadPagerAdapter(internal val activity: Activity, private val images: Array<UploadImg>) : PagerAdapter() {

  /**
   * Filled in instantiateItem and read later in showImage, so an asynchronous result can find the
   * page that asked for it.
   */
  internal var viewList: Array<View?> = arrayOfNulls(images.size)
  internal var fileList: Array<File?> = arrayOfNulls(images.size)
  /**
   * Dialog options matched by string equality: entry 0 opens the camera and entry 1 opens the
   * gallery.
   */
  internal var textArray = activity.resources.getStringArray(R.array.choose_image)

  /**
   * Set after each stored image to the first index without a file, or to -1 once every slot has
   * one.
   */
  var emptyIndex = MutableLiveData<Int>()

  override fun isViewFromObject(view: View, `object`: Any): Boolean {
    return view == `object`
  }

  override fun getCount(): Int {
    return images.size
  }

  override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val itemView = LayoutInflater.from(container.context).inflate(R.layout.item_upload_img, container, false)
    container.addView(itemView)
    viewList[position] = itemView

    val tvItemUploadImg = itemView.findViewById<TextView>(R.id.tvItemUploadImg)
    tvItemUploadImg.setCompoundDrawablesWithIntrinsicBounds(0, images[position].icon, 0, 0)
    tvItemUploadImg.text = images[position].text

    itemView.findViewById<CardView>(R.id.cvItemUploadImg).click {

      ChooseDialogUtil.createChooseDialog(activity, textArray) {
        // The wait dialog is shown before either source opens. It is dismissed in
        // handleActivityResult on cancel, picker error, compression error, or after the image is
        // shown.
        DialogUtils.showWaitDialog(activity, "loading...")

        when {
          it == textArray[0] -> {
            activity.eventId("006020103B")
            // The page position goes with the request, and showImage uses the pos it receives as
            // the index into fileList and viewList.
            EasyImage.openCamera(activity, position)
          }
          it == textArray[1] -> {
            activity.eventId("006020104B")
            EasyImage.openGallery(activity, position)
          }
        }
      }.show()
    }
    return itemView
  }

  fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    EasyImage.handleActivityResult(requestCode, resultCode, data, activity, object : DefaultCallback() {
      override fun onCanceled(source: EasyImage.ImageSource?, type: Int) {
        DialogUtils.dismissWaitDialog(activity)
      }

      override fun onImagePickerError(e: Exception?, source: EasyImage.ImageSource?, pos: Int) {
        DialogUtils.dismissWaitDialog(activity)
      }

      override fun onImagePicked(imageFile: File, source: EasyImage.ImageSource, pos: Int) {

        // Compression runs on a new thread with 450 as the size argument. It is observed on the
        // main thread because showImage updates views and sets LiveData.value, which must happen
        // on the main thread.
        ImageUtils.compressBitmap(activity, imageFile, 450)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<File> {
              override fun onSubscribe(d: Disposable) {
              }

              override fun onSuccess(it: File) {
                showImage(pos, it)
              }

              override fun onError(e: Throwable) {
                DialogUtils.dismissWaitDialog(activity)
              }
            })
      }

      private fun showImage(pos: Int, imageFile: File) {
        // The file is stored before checkAllPicked runs, so the new file already counts as filled.
        // With three slots where 0 and 2 hold files, picking for 1 makes emptyIndex become -1.
        fileList[pos] = imageFile

        emptyIndex.value = checkAllPicked()

        // Hides the label and shows the image view, so the picked image takes the placeholder's
        // place.
        viewList[pos]?.findViewById<TextView>(R.id.tvItemUploadImg)?.gone()

        ImageLoader.with(activity)
            .load(imageFile)
            .scaleType(ImageView.ScaleType.CENTER_CROP)
            .into(viewList[pos]?.findViewById<PressableImageView>(R.id.ivItemUploadImg)?.show())

        DialogUtils.dismissWaitDialog(activity)
      }
    })
  }

  /**
   * Scans in order and returns the first null slot. With slots [file, null, null] it returns 1,
   * and with an empty array it returns -1.
   */
  internal fun checkAllPicked(): Int {
    fileList.forEachIndexed { index, s ->
      if (s == null)
        return index
    }
    return -1
  }

  /**
   * Gives one entry per slot in page order, null where nothing was picked, so a path's index
   * matches its page.
   */
  fun getImagesPath(): List<String?> {
    val result = arrayListOf<String?>()
    fileList.forEach {
      result.add(it?.absolutePath)
    }
    return result
  }
}
