/*
 * Card upload tile built from an inflated layout holding a card image, a shoot icon, a name label
 * and a remake label, set up from XML attributes or from setters. Tapping the shoot icon or the
 * remake label first checks camera permission. If granted, it either opens the card camera screen
 * for the current card type, with the result coming back under REQUEST_CODE, or passes the click
 * to a listener when the type is NONE. init must run before any setter, since every setter uses
 * the cached child views. The nested enum maps the integer cardType attribute onto card kinds.
 */
package com.belnoria.belnoria.base.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.tencent.cloud.iov.base.picSelector.PicSelectorHelper;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.permissions.RxPermissionsManager;
import com.tencent.cloud.uikit.utils.DisplayUtils;

import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class CardUpdateView extends FrameLayout {
    /**
     * The camera screen is started for a result with this code, so the hosting Activity receives
     * that result under this value.
     */
    public static final int REQUEST_CODE = 101010;
    private ImageView mIvCard;
    private ImageView mIvShoot;
    private TextView mTvCardName;
    private TextView mTvRemake;

    private boolean showShoot = true;
    private boolean showRemake = false;
    private CardTypeEnum mCardType = CardTypeEnum.NONE;
    /**
     * -1 means no default image; showDefImg only acts on ids above zero.
     */
    private int mDefImgId = -1;
    private View.OnClickListener mOnClickListener;
    private PicSelectorHelper picSelectorHelper;
    /**
     * Forwarded to the permission manager exactly as set through setFromTypes; it is 0 until that
     * is called.
     */
    private int cameraFromType;
    private int albumFromType;


    /**
     * Passes a null AttributeSet and skips the styled-attribute parsing, so this instance starts
     * with type NONE, no default image and the layout's own shoot icon size.
     */
    public CardUpdateView(Context context) {
        super(context, null);
        init(context);
    }

    public CardUpdateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardUpdateView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every attribute-based constructor ends up here. init inflates the children first because the
     * attribute handling below looks them up and resizes them.
     */
    public CardUpdateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CardUpdateView, defStyleAttr,
                -1);

        int defImg = ta.getResourceId(R.styleable.CardUpdateView_cardDefImg, 0);
        // getDimension returns pixels, so 44 is a raw pixel fallback used when the attribute is
        // absent.
        float shootImgSize = ta.getDimension(R.styleable.CardUpdateView_cardShootImgSize, 44);
        String dimensionRatio = ta.getString(R.styleable.CardUpdateView_cardDimensionRatio);
        String cardNameText = ta.getString(R.styleable.CardUpdateView_cardNameText);
        // An absent attribute yields -1, which getEnumForType turns into NONE. Taps then go to the
        // click listener instead of the camera screen.
        int cardTypeValue = ta.getInt(R.styleable.CardUpdateView_cardType, -1);
        mCardType = CardTypeEnum.getEnumForType(cardTypeValue);
        // The ratio, a ConstraintLayout ratio string such as 16:9, is applied to the card image by
        // cloning the content layout's constraints into a ConstraintSet, changing that one entry
        // and applying it back.
        if (dimensionRatio != null) {
            ConstraintLayout constraintLayout = findViewById(R.id.cl_content);
            ConstraintSet set = new ConstraintSet();
            set.clone(constraintLayout);
            set.setDimensionRatio(R.id.iv_car_license, dimensionRatio);
            set.applyTo(constraintLayout);
        }

        if (defImg != 0) {
            mDefImgId = defImg;
            showDefImg();
        }
        //拍摄按钮尺寸
        ViewGroup.LayoutParams params = mIvShoot.getLayoutParams();
        // The icon gets 10dp on top of the attribute size. For example, the 44px fallback on a
        // density-3 screen gives 44 + 30 = 74px for both width and height.
        params.width = (int) (shootImgSize + DisplayUtils.dp2px(context, 10));
        params.height = (int) (shootImgSize + DisplayUtils.dp2px(context, 10));
        mIvShoot.setLayoutParams(params);
        //显示文字
        if (cardNameText != null) {
            mTvCardName.setText(cardNameText);
        }
        ta.recycle();
    }


    /**
     * Inflates into this view with attachToRoot true and caches the four children. It then resets
     * the visibility to shoot icon shown and remake label hidden, and wires both to the same
     * permission-gated handler.
     */
    public void init(Context context) {
        LayoutInflater.from(context).inflate(com.belnoria.belnoria.base.R.layout.view_card_update, this, true);
        mIvCard = findViewById(com.belnoria.belnoria.base.R.id.iv_car_license);
        mIvShoot = findViewById(com.belnoria.belnoria.base.R.id.iv_shoot);
        mTvCardName = findViewById(com.belnoria.belnoria.base.R.id.tv_car_license);
        mTvRemake = findViewById(com.belnoria.belnoria.base.R.id.tv_remake);
        setShowShoot(true);
        setShowRemake(false);
        mIvShoot.setOnClickListener(v -> onCameraClick(v));
        mTvRemake.setOnClickListener(v -> onCameraClick(v));
    }

    /**
     * Casts the context to Activity, so the view must be created with an Activity context or a tap
     * throws ClassCastException.
     */
    private void onCameraClick(View v) {
        HashMap permissions = new HashMap<>();
        permissions.put("CAMERA", PermissionConst.PERMISSION_CAMERA);
        // The map holds one entry, the camera permission keyed by CAMERA.
        RxPermissionsManager.getInstance().checkPermission((Activity) getContext(), cameraFromType, permissions, new RxPermissionsManager.PermissionCallback() {
            @Override
            public void onPermissionsGranted() {
                // A non-NONE type takes priority over any listener set with
                // setCameraOnClickListener. The enum constant is sent serialized under type_key.
                if (mCardType != CardTypeEnum.NONE) {
                    ARouter.getInstance().build("/vehicle/path_card_camera_activity")
                            .withSerializable("type_key", mCardType)
                            .navigation((Activity) getContext(), REQUEST_CODE);
                } else {
                    // Receives the view that was tapped, either the shoot icon or the remake
                    // label.
                    if (mOnClickListener != null) {
                        mOnClickListener.onClick(v);
                    }
                }
            }

            @Override
            public void onPermissionRejected(List<String> perms) {
                // On refusal, an app settings dialog with the camera rationale is shown and
                // neither the camera screen nor the listener runs.
                new AppSettingsDialog.Builder((Activity) getContext())
                        .setTitle("权限说明")
                        .setRationale(R.string.permission_rationale_camera_setting)
                        .build()
                        .show();
            }
        });
    }


    private void requestPermission() {
        String rationale = ResourcesUtils.getString(R.string.permission_rationale, ResourcesUtils.getString(R.string.app_name));
        PermissionRequest request = new PermissionRequest.Builder((Activity) getContext(), 200, PermissionConst.PERMISSION_CAMERA_STORAGE)
                .setTheme(R.style.dialog_permission_style)
                .setRationale(rationale)
                .setPositiveButtonText(R.string.setup).build();
        EasyPermissions.requestPermissions(request);
    }


    public void setNameText(String nameText) {
        mTvCardName.setText(nameText);
    }

    public void setCardImg(Drawable drawable) {
        // Null is ignored and the current image stays; resource id 0 is ignored the same way in
        // the overload below.
        if (drawable != null) {
            mIvCard.setImageDrawable(drawable);
        }
    }

    public void setCardImg(int drawableId) {
        if (drawableId != 0) {
            mIvCard.setImageResource(drawableId);
        }
    }

    public void showDefImg() {
        // Restores the empty state: the default image, the shoot icon visible and the remake label
        // hidden. Nothing changes while no id above zero has been set.
        if (mDefImgId > 0) {
            mIvCard.setImageResource(mDefImgId);
            setShowShoot(true);
            setShowRemake(false);
        }
    }

    /**
     * Setting the id also applies it immediately, so this call resets the view to its empty state.
     */
    public void setDefImgId(int defImgId) {
        mDefImgId = defImgId;
        showDefImg();
    }

    public void setShowShoot(boolean showShoot) {
        this.showShoot = showShoot;
        if (showShoot) {
            mIvShoot.setVisibility(VISIBLE);
        } else {
            mIvShoot.setVisibility(GONE);
        }
    }

    public void setShowRemake(boolean showRemake) {
        this.showRemake = showRemake;
        if (showRemake) {
            mTvRemake.setVisibility(VISIBLE);
        } else {
            mTvRemake.setVisibility(GONE);
        }
    }

    public CardTypeEnum getCarType() {
        return mCardType;
    }

    public ImageView getIvCard() {
        return mIvCard;
    }

    public void setCameraOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    /**
     * Affects only later taps. The cardType XML attribute is read once, in the constructor.
     */
    public void setCardType(CardTypeEnum cardType) {
        mCardType = cardType;
    }

    public void setFromTypes(int cameraFromType, int albumFromType) {
        this.cameraFromType = cameraFromType;
        this.albumFromType = albumFromType;
    }

    /**
     * Each constant carries the integer used by the cardType XML attribute and a display tip.
     */
    public enum CardTypeEnum {
        NONE(-1, ""),
        DEFAULT(0, ""),
        CARD_FRONT(1, "身份证正面"),
        CARD_BACK(2, "身份证反面"),
        LICENSE_FRONT(3, "行驶证正面"),
        LICENSE_BACK(4, "行驶证反面"),
        INVOICE(5, "购车发票"),
        BUSINESS(6, "营业执照");

        CardTypeEnum(int type, String tips) {
            this.type = type;
            this.tips = tips;
        }

        /**
         * Maps 0 to 6 onto the matching constant. Every other value, including the -1 of NONE,
         * falls through to NONE.
         */
        public static CardTypeEnum getEnumForType(int type) {
            CardTypeEnum cardType = NONE;
            switch (type) {
                case 0:
                    cardType = DEFAULT;
                    break;
                case 1:
                    cardType = CARD_FRONT;
                    break;
                case 2:
                    cardType = CARD_BACK;
                    break;
                case 3:
                    cardType = LICENSE_FRONT;
                    break;
                case 4:
                    cardType = LICENSE_BACK;
                    break;
                case 5:
                    cardType = INVOICE;
                    break;
                case 6:
                    cardType = BUSINESS;
                    break;
                default:
                    break;
            }


            return cardType;
        }


        private int type;
        private String tips;

        public String getTips() {
            return tips;
        }

        public int getType() {
            return type;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
