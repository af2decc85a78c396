/*
 * Shows a list of repair stations in a card that slides vertically and can be dragged between a
 * fully open and a half-collapsed position. Each constructor inflates the layout, hides the card,
 * and wires up the phone prompt and the station list. onLayout records the height, and
 * onAttachedToWindow then moves the card to half height and reveals it. dispatchTouchEvent drags
 * the card with the finger and, on release, snaps it to a resting position through animateY; every
 * translation change is mirrored onto topView, which fades in as the card moves down. Station
 * actions are not handled here but forwarded through the callback properties.
 */
package cn.com.welsavo.aifengxing.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.getString
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.ui.widget.list.BaseRecycleAdapter
import cn.com.welsavo.aifengxing.ui.widget.list.BaseViewHolder
import cn.com.welsavo.aifengxing.ui.widget.list.IConvertView
import cn.com.welsavo.aifengxing.utils.StringUtils

import kotlin.math.abs

/**
 * Snap animation length in milliseconds, used by animateY.
 */
private const val DURATION = 200L
private const val TAG = "RescueCardView"

/**
 * Repair Station Card View
 *
 * */
class RepairCardView : CardView {


    /**
     * Callbacks set by the host; each is invoked only if set, so a null one silently ignores that
     * action. orderBlock receives the station of the tapped row.
     */
    var orderBlock: ((Station) -> Unit)? = null
    var callPhoneBlock: ((String) -> Unit)? = null
    /**
     * Receives the row position and station id when the button of a non-default station is tapped.
     */
    var setDefaultBlock: ((Int,Int) -> Unit)? = null
    /**
     * Receives the id of the current default station when its change button is tapped.
     */
    var allStationsBlock: ((Int) -> Unit ) ? =null
    /**
     * Optional view that copies this card's translation and fades with it; see setTranslationY.
     */
    var topView: View? = null

    /**
     * Built in initRecycleView, which every constructor calls, so it is initialised before
     * showStation can run.
     */
    lateinit var adapter: BaseRecycleAdapter<Station>

    constructor(context: Context) : super(context){
        LayoutInflater.from(getContext()).inflate(R.layout.layout_repair_card,this,true)
        isClickable=true
        // At runtime the card stays invisible until onAttachedToWindow has moved it to half
        // height, so it does not flash fully open; the layout editor shows it normally.
        alpha=if(isInEditMode) 1f else 0f
        initPhoneText()
        initRecycleView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        LayoutInflater.from(getContext()).inflate(R.layout.layout_repair_card,this,true)
        isClickable=true
        alpha=if(isInEditMode) 1f else 0f
        initPhoneText()
        initRecycleView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        LayoutInflater.from(getContext()).inflate(R.layout.layout_repair_card,this,true)
        isClickable=true
        alpha=if(isInEditMode) 1f else 0f
        initPhoneText()
        initRecycleView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Deferred with post so it runs on a later message-loop pass, after onLayout has had a
        // chance to set halfHeight; before that, halfHeight is 0 and the card would stay fully
        // open.
        post {
            translationY=halfHeight
            alpha=1f
        }
    }

    private fun initPhoneText(){
        val phone = getString(R.string.call_phone_number)
        val tvPhone = findViewById<TextView>(R.id.tvRepairCall)
        // The span starts right after the prefix and ends at the end of the string, so only the
        // number itself is tappable and drawn blue without underline.
        val ss = SpannableString("更多服务请联系 $phone").apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View?) {
                    callPhoneBlock?.invoke(phone)
                }

                override fun updateDrawState(ds: TextPaint?) {
                    ds?.isUnderlineText = false
                    ds?.color = ContextCompat.getColor(context, R.color.blue)
                }
            }, "更多服务请联系 ".length, "更多服务请联系 ".length + phone.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tvPhone.text = ss
        // LinkMovementMethod routes taps to the ClickableSpan; the transparent highlight hides the
        // press tint.
        tvPhone.movementMethod = LinkMovementMethod.getInstance()
        tvPhone.highlightColor = Color.TRANSPARENT
    }


    public fun showStation(stations:List<Station>){
        // Replaces the whole list rather than merging into it.
        adapter.clear()
        adapter.addAll(stations)
    }

    private fun initRecycleView(){
        val list = findViewById<RecyclerView>(R.id.rvRepairCard)
        val divider = DividerItemDecoration(context,DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(context,R.drawable.line_h_rescue)?.let { divider.setDrawable(it) }
        list.addItemDecoration(divider)
        // adapter
        adapter = BaseRecycleAdapter(context,R.layout.recycle_item_repair_station,object:IConvertView<Station>{
            // Rows are recycled, so both branches set background, tag visibility, button text and
            // listener; skipping any of them would leave a previous station's state in the row.
            override fun convertDataToView(holder: BaseViewHolder, bean: Station, pos: Int) {
                val tvSetDefault = holder.getView<TextView>(R.id.tvStationSetDefault)
                if (bean.defaultStation) {
                    // Semi-transparent darker background marks the default station.
                    holder.convertView.setBackgroundColor(0x66303745)
                    holder.getView<View>(R.id.tvDefaultStation).show()
                    tvSetDefault.click {
                        allStationsBlock?.invoke(bean.id)
                    }.text="变更首选"
                } else {
                    holder.convertView.setBackgroundColor(0xff3b445a.toInt())
                    holder.getView<View>(R.id.tvDefaultStation).gone()
                    tvSetDefault.click {
                        setDefaultBlock?.invoke(pos,bean.id)
                    }.text="设为首选"
                }

                holder.setText(com.brimenia.aifx.R.id.tvStationName, bean.name)
                    .setText(com.brimenia.aifx.R.id.tvStationAddress, bean.address)
                    .setText(R.id.tvStationDistance, StringUtils.kmFormat(bean.distance)+"km")

                // 呼叫
                val phone = bean.contactPhone
                val tvPhone = holder.getView<TextView>(R.id.tvStationPhone)
                // A null or empty number shows placeholder text and clears the icon and listener a
                // recycled row may still carry.
                if (phone.isNullOrEmpty()) {
                    tvPhone.text = "暂无电话"
                    tvPhone.background = null
                    tvPhone.setOnClickListener(null)
                } else {
                    tvPhone.text = ""
                    tvPhone.setBackgroundResource(R.drawable.ic_phone)
                    tvPhone.click {
                        // phone is non-null here because the empty case was handled above.
                        callPhoneBlock?.invoke(phone!!)
                    }
                }

                holder.convertView.click {
                    orderBlock?.invoke(bean)
                }
            }
        })
        // Disabling change animations stops a rebound row from cross-fading; the cast requires the
        // list's item animator to be a SimpleItemAnimator, as the default one is.
        list.adapter = adapter
        (list.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }
    /**
     * Finger movement in pixels per move event that counts as a drag and suppresses clicks.
     */
    private val touchSlop = 4
    private var downY = 0f
    private var interceptClick = false
    private var maxHeight = 0f
    private var halfHeight = 0f
    /**
     * Heights are re-read on every layout; halfHeight is the collapsed resting offset, e.g. a 600
     * px card rests at 300.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        maxHeight=height.toFloat()
        halfHeight=maxHeight / 2
    }
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - downY
                // The card moves only while partly lowered, or when fully open with the list
                // already scrolled to its top, so normal list scrolling is not taken over.
                if (translationY > 0 && translationY < maxHeight.toInt() ||
                    (translationY == 0f && !findViewById<RecyclerView>(R.id.rvRepairCard).canScrollVertically(-1))) {
                    // dy is measured from the down point in view coordinates, which shift with the
                    // card, so adding it makes the card follow the finger; once a move reaches
                    // touchSlop, returning false keeps it from the children.
                    translationY += dy
                    if (abs(dy) >= touchSlop) {
                        interceptClick = true
                        return false
                    }
                }
            }
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                interceptClick = false
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // y is the card's top plus translationY; with a 600 px card at top 0, a release at
                // y up to 200 opens the card fully, and anything lower collapses it to 300.
                if (y <= halfHeight * 2 / 3) {
                    animateY(0f)
                } else {
                    animateY(halfHeight)
                }
                // After a drag, the up event is withheld from the children so the row under the
                // finger does not register a click.
                if (interceptClick) {
                    interceptClick = false
                    return false
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Each animation frame goes through setTranslationY, so topView follows the snap too.
     */
    private fun animateY(to: Float) {
        ValueAnimator.ofFloat(translationY, to).apply {
            duration = DURATION
            addUpdateListener {
                translationY = it.animatedValue as Float
            }
        }.start()
    }

    /**
     * topView copies the offset and fades with it: hidden below its own height h, fading linearly
     * between h and 2h, and opaque beyond; with h = 100, an offset of 150 gives alpha 0.5.
     */
    override fun setTranslationY(translationY: Float) {
        super.setTranslationY(translationY)
        topView?.translationY = translationY
        topView?.apply {
            val maxHeight = height
            show()
            if (translationY < maxHeight.toFloat()) {
                gone()
                alpha = 0f
            } else if (translationY.toInt() in maxHeight until maxHeight * 2) {
                alpha = (translationY - maxHeight) / maxHeight.toFloat()
            } else {
                alpha = 1f
            }
        }
    }
}
