/*
 * Paints a 16-column grid of colour swatches from hexColors. Each cell is a square of side
 * sizeLen, which is the screen width minus a margin on each side, divided by 16. Each cell is
 * filled with a horizontal gradient from its own colour toward the colour of the next entry, with
 * inner stops mixed by caculateColor. sizeLen is static: the constructor and setMargin write it,
 * and CircleIndicator and ColorPicker read it to map cells to pixels, so the last panel created or
 * re-margined sets it for all of them.
 */
package com.belnoria.belnoria.car.widget.lightling;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.Log;
import android.view.View;

public class ColorPanel extends View {
    private static final String TAG="Lighting";
    private Paint mPaint;

    /**
     * Side of one cell in px, shared by every reader.
     */
    public static float sizeLen = 100;
    public static final int column = 16;
    /**
     * Holds 64 names, the same count as hexColors.
     */
    public static final String colorsName[] = { "白色", "淡紫色", "藤色", "冰绿", "淡青色", "翡翠色", "黄绿色", "草坪绿", "浅绿", "淡黄绿色",
            "米色", "灰橘黄", "珊瑚色", "长石色", "肉桂色", "肉粉色", "兰花紫", "李子紫", "藤纳戸", "绿松石蓝", "淡蓝色", "嫩绿", "青翠", "翡翠色",
            "若草色", "黄橙色", "鲜黄色", "郁金色", "淡金色", "蜜柑色", "红绯", "桃色", "牡丹色", "紫罗兰", "钴蓝", "勿忘草色", "宝石碧绿", "春绿色",
            "青葱", "油绿", "青玉", "鶸色", "淡柠檬色", "萱草色", "金茶", "深黄色", "秋日橘", "踯躅色", "洋红", "青紫", "蓝紫色", "天空蓝", "碧色",
            "薄荷绿", "闪光绿", "草绿", "青黄绿色", "樱草色", "山吹色", "栀子色", "黄茶", "朱色", "深橘红", "蜜桃粉" };

    /**
     * Holds 64 entries in "#AARRGGBB" form, which gives 4 rows of 16. The string overload of
     * caculateColor slices this 9-character form by position.
     */
    public static final String hexColors[] = { "#FFF0F0F0", "#FFF7A5E4", "#FFD2D8F7", "#FF26FFE6", "#FF71F8F4",
            "#FF12FF97", "#FF89FF43", "#FF78FF0B", "#FFB4FEAF", "#FFFFF784", "#FFF0E9B1", "#FFFCD47D", "#FFFFB69D",
            "#FFFE9901", "#FFFF7567", "#FFF7D1D1", "#FFF465EE", "#FFD0A3FC", "#FF8798FF", "#FF32E4FD", "#FF6CFFCF",
            "#FF44FF78", "#FF03FF00", "#FF69FF00", "#FF98FF8A", "#FFE9F70A", "#FFF6EA42", "#FFFFBE01", "#FFFF9D75",
            "#FFFF870D", "#FFFF4830", "#FFFF7D8F", "#FFFF5CC9", "#FFCC64FE", "#FF4587FF", "#FF85C8FF", "#FF56FFA3",
            "#FF09FF7A", "#FF20FF00", "#FF28FF0B", "#FFBEFF0D", "#FFDDFB01", "#FFFBE301", "#FFFFAC0B", "#FFFF9252",
            "#FFFF7B04", "#FFFF4B09", "#FFFF4C81", "#FFFF49A4", "#FF8B5BFF", "#FF4D50FF", "#FF37B5FF", "#FF20FFC6",
            "#FF07FF3A", "#FF05FF09", "#FF31FF40", "#FFABFF01", "#FFCDFD56", "#FFFED10E", "#FFFFB729", "#FFFF953E",
            "#FFFF7234", "#FFFF2E03", "#FFFF4460" };


    public ColorPanel(Context context) {
        super(context);

        int witdth = context.getResources().getDisplayMetrics().widthPixels;

        // Example: a 1080 px wide screen at density 3 gives dp2px(16) = 48.5, so (1080 - 97) / 16
        // = 61.4375 px.
        sizeLen = (float)(witdth-2*dp2px(context,16)) * 1.0f/ column;

        Log.w("Lighting","item width:"+sizeLen+"px");

        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.BLACK);
        mPaint.setAlpha(200);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int count = hexColors.length;
        // Gradient stops; the two inner colours are mixed 35% and 70% of the way toward the
        // neighbour.
        float ratio[] = new float[]{0f, 0.35f, 0.7f,1.0f};
        for(int i = 0; i<count; i++){
            float sizeLen = ColorPanel.sizeLen;
            float w = sizeLen;
            float h = sizeLen;

            float x1 = (i%column)*w;
            // Right and bottom edges reach 5 px into the next cell; that cell is drawn later and
            // paints over the overlap.
            float x2 = x1+w+5;
            float y1 = (i/column)*h;
            float y2 = y1+h+5;

            RectF r = new RectF(x1,y1,x2,y2);
            int middleColor = Color.parseColor(hexColors[i]);
            // color of the cell below, or the cell's own color in the last row
            int verticalColor = (i+column < hexColors.length)?Color.parseColor(hexColors[i+column]):middleColor;
            // color of the cell to the right, or the cell's own color at a row start or the end
            int horizontalColor = ( i==0||((i%column)!=0) && ((i+1)<count))?Color.parseColor(hexColors[i+1]):middleColor;

            int color1=0,color2=0;
            //find between right and center
            if(middleColor != horizontalColor){
                color1 = Color.parseColor(caculateColor(hexColors[i],hexColors[i+1],ratio[1]));
                color2 = Color.parseColor(caculateColor(hexColors[i],hexColors[i+1],ratio[2]));
            }else {
                color1 = middleColor;
                color2 = middleColor;
            }
            int color3=0,color4=0;
            //find between bottom and center
            if(middleColor != verticalColor){
                color3 = Color.parseColor(caculateColor(hexColors[i],hexColors[i+column],ratio[1]));
                color4 = Color.parseColor(caculateColor(hexColors[i],hexColors[i+column],ratio[2]));
            }else {
                color3 = middleColor;
                color4 = middleColor;
            }


            // setColor replaces the alpha of 200 from initPaint with the colour's own FF alpha;
            // while a shader is set, only this alpha affects the fill.
            mPaint.setColor(middleColor);

            int horizonColors[] = new int[]{middleColor,color1,color2,horizontalColor};
            int verticalColors[] = new int[]{middleColor,color3,color4,verticalColor};

            LinearGradient shader1 = new LinearGradient(0,y1,0,y2,verticalColors,ratio, Shader.TileMode.CLAMP);
            LinearGradient shader2 = new LinearGradient(x1,0,x2,0,horizonColors,ratio,Shader.TileMode.CLAMP);

            ComposeShader shader = new ComposeShader(shader1,shader2,PorterDuff.Mode.DARKEN);

            // The fill uses the horizontal gradient from x1 to x2, so the cell's right edge
            // reaches the neighbour's colour.
            mPaint.setShader(shader2);
            canvas.drawRect(r,mPaint);


        }

    }
    // dp to px
    public static float dp2px(Context context, float dpVal) {
        // The added 0.5 makes a later int cast round to nearest: 10 dp at density 2.625 gives
        // 26.75, which casts to 26.
        float desity = context.getResources().getDisplayMetrics().density;
        return dpVal * desity + 0.5f;
    }

    public void setMargin(Context context, float margin){
        int witdth = context.getResources().getDisplayMetrics().widthPixels;
        // Recomputes the shared sizeLen with margin dp on each side and redraws this panel; the
        // indicator is not moved here.
        sizeLen = (float)(witdth-2*dp2px(context,margin)) * 1.0f/ column;

        Log.w("Lighting","item width:"+sizeLen+"px");
        invalidate();

    }

    public float getPanelMinHeight(Context context){
        float desity = context.getResources().getDisplayMetrics().density;
        // Converts one cell back to dp, plus 0.5, and multiplies by the 4 rows. Example: 61.4375
        // px at density 3 is about 20.98 dp, so the result is about 83.9.
        float oneItemPx = sizeLen/desity + 0.5f;
        return oneItemPx * 4;
    }

    /**
     * toHexString gives the 8 digits the string overload slices only when alpha is at least 0x10.
     */
    public int caculateColor(int startColor,int endColor,float ratio){
        String startColor2 = "#" + Integer.toHexString(startColor);
        String endColor2 = "#" + Integer.toHexString(endColor);
        String resultColor = caculateColor(startColor2,endColor2,ratio);
        return Color.parseColor(resultColor);
    }

    /**
     * Mixes each of the four channels linearly, truncating toward zero: ratio 0 returns begin and
     * ratio 1 returns end.
     */
    public String caculateColor(String begin,String end,float ratio){
        String result;
        //取16进制的四位
        int aN = Integer.parseInt(begin.substring(1,3),16);
        int aR = Integer.parseInt(begin.substring(3,5),16);
        int aG = Integer.parseInt(begin.substring(5,7),16);
        int aB = Integer.parseInt(begin.substring(7),16);

        int bN = Integer.parseInt(end.substring(1,3),16);
        int bR = Integer.parseInt(end.substring(3,5),16);
        int bG = Integer.parseInt(end.substring(5,7),16);
        int bB = Integer.parseInt(end.substring(7),16);

        result = "#";
        result += getHexString((int) ((bN-aN)*ratio + aN));
        result += getHexString((int) ((bR-aR)*ratio + aR));;
        result += getHexString((int) ((bG-aG)*ratio + aG));;
        result += getHexString((int) ((bB-aB)*ratio + aB));;

        return result;
    }

    public String getHexString(int i){
        String result;
        result = Integer.toHexString(i);
        // Channel values from 0 to 255 always come back as two digits.
        result = (result.length() == 1)?"0"+result:result;
        return result;
    }
}
