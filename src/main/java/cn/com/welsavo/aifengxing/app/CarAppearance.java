/*
 * Maps a vehicle VIN to a series name and then to an array of image resource ids. It keeps the
 * VIN-to-series assignments in CarRecall.xml and the per-series id lists in CarImage.xml, both
 * under an AiFengXing folder in the app's external files directory. Appearance first makes sure
 * both files exist, building them on a worker thread if needed. It then resolves the VIN from the
 * car file, or asks a remote VIN service and records the answer as a new id node. The series name,
 * optionally prefixed with "BG_", selects image elements whose integers are gathered into the
 * shared IMGList and copied out, and failures fall back to the SUV arrays of CarImageConstant.
 */
package cn.com.welsavo.aifengxing.app;

import android.util.Log;

import cn.com.welsavo.aifengxing.constant.CarImageConstant;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;
import org.json.JSONObject;

public class CarAppearance {


    /**
     * Source of every image array: GenerateXML_Img writes each of its arrays into the image file,
     * and Appearance returns its SUV arrays whenever a lookup fails.
     */
    CarImageConstant carImageBean = new CarImageConstant();
    /**
     * Static, so it is shared by all instances; it holds the last series name returned by the VIN
     * service and is set by getAppearance and by Appearance when a VIN was not yet cached.
     */
    public static String currentCarType = "";
    private String CarConfigRootDirectory_spare = android.os.Environment.getExternalStorageDirectory().getPath();
    /**
     * Evaluated when an instance is created, so AppEngine's context must already be available;
     * every path below is built from this directory.
     */
    private File CarConfigRootDirectory = AppEngine.getAppContext().getExternalFilesDir(null);
    private String SaveDocumentContainer = "AiFengXing";
    /**
     * Concatenating the File uses its path, giving the external files directory followed by
     * /AiFengXing.
     */
    private String CreateCarConfigPath = CarConfigRootDirectory+ File.separator+SaveDocumentContainer;
    private String XML_CAR = CreateCarConfigPath==null?
            CarConfigRootDirectory_spare:
            CreateCarConfigPath + File.separator +"CarRecall.xml";
    private String XML_IMG = CreateCarConfigPath + File.separator+"CarImage.xml";

    /**
     * Shared result buffer: carimgid clears and refills this same list on each call and returns
     * it, so a caller must copy the values before the next lookup, as Appearance does.
     */
    private List<Integer> IMGList = new ArrayList<>();

    /**
     * 创建车辆配置文件主目录（目前本地存储为汽车配置xml文件）
     * @return   目录是否存在或创建成功
     */
    private boolean CreateCarConfigPath(){
        // Returns true if the folder already exists or mkdir creates it; mkdir makes only the last
        // level, and any exception leaves the result false.
        boolean result=false;
        try {
            File file = new File(CreateCarConfigPath);
            result = file.exists();

            if (!result) {
                result=file.mkdir();
            }
        }catch (Exception e){

        }

        return  result;
    }

    /**
     *
     * @param ID：查找id车辆属于哪个系列车
     * @return
     */
    private String SearchCarTypeID(String ID){
        String categroy = "";
        String temp="";
        SAXReader reader = new SAXReader();
        Document document = null;
        try {
            document = reader.read(new File(XML_CAR));
            Element root = document.getRootElement();
            for (Iterator iterator = root.elementIterator(); iterator.hasNext(); ) {
                Element e = (Element) iterator.next();//car节点
                // Reads the car element's first attribute, which addRootNode writes as category,
                // so the series name depends on attribute order.
                temp = ((Attribute) e.attributes().get(0)).getValue().trim();
                for (Iterator iterator2 = e.elementIterator(); iterator2
                        .hasNext(); ) {
                    Element e2 = (Element) iterator2.next();
                    // Child texts are trimmed before comparing, so whitespace added by the
                    // pretty-printed output does not block a match.
                    if (ID.equals(e2.getStringValue().trim())) {
                        categroy = temp;
                        return categroy;
                    }

                }

            }
        }catch (DocumentException de){
            de.printStackTrace();
        }
        return temp;

    }

    /**
     * 判断车型节点内是否有vin
     * @param ID
     * @return
     */
    private Boolean IDexist(String ID){
        // Parses the whole car file on every call and scans each child of each car element,
        // returning true on the first trimmed match and false when none matches or parsing fails.
        SAXReader reader = new SAXReader();
        Document document = null;
        try {
            document = reader.read(new File(XML_CAR));
            Element root = document.getRootElement();
            //集合carlist
            for (Iterator iterator = root.elementIterator(); iterator.hasNext(); ) {
                Element e = (Element) iterator.next();//car节点
                for (Iterator iterator2 = e.elementIterator(); iterator2
                        .hasNext(); ) {
                    Element e2 = (Element) iterator2.next();
                    if (ID.equals(e2.getStringValue().trim())) {
                        return true;
                    }

                }
            }
        }catch (DocumentException de){
            de.printStackTrace();
        }
        return false;
    }

    /**
     * 查询对应车型背景图
     */
    private List<Integer> carimgid(String element_Name){
        // Collects, in document order, the integer text of every direct child of the image root
        // whose tag equals element_Name; for example "BG_MPV" gathers all BG_MPV entries.
        SAXReader reader = new SAXReader();
        Document document = null;
        int temp_int = 0;
        try {
            // Cleared before parsing, so a failed read returns an empty list rather than the
            // previous lookup's ids.
            IMGList.clear();
            document = reader.read(new File(XML_IMG));
            Element root = document.getRootElement();
            for (Iterator iterator = root.elementIterator(); iterator.hasNext(); ) {
                Element e = (Element) iterator.next();
                if (element_Name.equals(e.getName().trim())) {
                    // A non-numeric text throws NumberFormatException, which is not caught here
                    // and reaches the caller; in Appearance it ends in the SUV fallback.
                    temp_int = Integer.parseInt(e.getText());
                    IMGList.add(temp_int);

                }
            }

        }catch (DocumentException de){
            de.printStackTrace();

        }
        return IMGList;
    }


    public String  getAppearance(String VIN){
        // Always asks the remote service, with no lookup in the car file, and returns "" when the
        // request fails.
        currentCarType = getCarSeries(VIN);
        return  currentCarType;
    }

    /**
     * 获取车型对应照片
     * @return
     */
    public int[] Appearance(String VIN, boolean isBackground){
        int[] temp_IMG;
        String carseries ="";
        try {
            File car = new File(XML_CAR);
            File img = new File(XML_IMG);

            boolean CarResult = car.exists();
            boolean ImgResult = img.exists();
            // Either file missing triggers regeneration, which blocks until done; GenerateXML_Img
            // always rewrites the image file, while GenerateXML_Car keeps an existing car file so
            // cached VINs survive.
            if (CarResult==false||ImgResult==false){
                ThreadGenerateXML();
            }

            // A cached VIN skips the network; otherwise the series is fetched and stored through
            // addCarNode, so the next call for the same VIN is answered locally.
            if (IDexist(VIN)){
                carseries = SearchCarTypeID(VIN);
            }else {
                carseries = getCarSeries(VIN);
                currentCarType = carseries;
                Log.w("CarAppearance","jdoe get car type=" + currentCarType);
                // The return value is ignored; an empty series from a failed request is rejected
                // by addRootNode, so that VIN is queried again on the next call.
                addCarNode(carseries,VIN);

            }
            int AppearanceLength=0;
            if (isBackground) {
                // Background ids are stored under tags prefixed with BG_, so series "MPV" reads
                // the BG_MPV elements.
                carseries = "BG_" + carseries;
            }
            AppearanceLength=carimgid(carseries).size();



            // Because && binds tighter than ||, this accepts exactly 19 foreground ids or exactly
            // 5 background ids; any other count, including 0 for an unknown series, falls back to
            // the SUV arrays.
            if (AppearanceLength==19&&!isBackground||AppearanceLength==5&&isBackground){

                // Copies the shared IMGList into a new array so that later lookups cannot change
                // the returned values.
                temp_IMG = new int[IMGList.size()];
                for (int i = 0;i<IMGList.size();i++){
                    temp_IMG[i] = IMGList.get(i);
                }
            }else{

                if (isBackground) {
                    temp_IMG = carImageBean.BG_CAR_SUV;
                }else {
                    temp_IMG = carImageBean.CAR_SUV;
                }
            }
        }catch (Exception e){
            // Any exception, such as a parse or number-format error, yields the same SUV defaults
            // as a bad count.
            if (isBackground) {
                temp_IMG = carImageBean.BG_CAR_SUV;
            }else {
                temp_IMG = carImageBean.CAR_SUV;
            }
        }
        return temp_IMG;
    }


    /**
     * 创建车辆配置信息xml
     * @return
     */
    private Boolean  GenerateXML_Car(){
        // Returns true without writing when the file already exists; otherwise it writes a
        // document holding only an empty category root, which addRootNode later fills with car
        // elements.
        boolean  judge = false;
        try {
            File car = new File(XML_CAR);
            judge = car.exists();
            if ( judge){
                return true;
            }

            Document doc = DocumentHelper.createDocument();

            //创建car节点
            Element car_s = doc.addElement("category");

            // Opening the stream fails if the AiFengXing folder is missing, which is why
            // ThreadGenerateXML creates the folder before calling this.
            FileOutputStream fos = new FileOutputStream(XML_CAR);

            OutputFormat format = OutputFormat.createPrettyPrint();
            format.setEncoding("utf-8");

            XMLWriter xw = new XMLWriter(fos,format);
            //生成xml
            xw.write(doc);
            //关闭资源
            xw.flush();
            xw.close();
           return true;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }catch (Exception e){

        }

        return false;
    }

    /**
     * 创建车辆照片信息xml
     * @return
     */
    private Boolean GenerateXML_Img(){

        try {
            //构建一个docuemnt对象

            Document doc = DocumentHelper.createDocument();

            //创建car节点
            Element car_s = doc.addElement("category");
            // Each array entry becomes one child whose tag is the series name (SUV, MPV, X5G, EV,
            // M4 and their BG_ forms) and whose text is the id in decimal; carimgid reads them
            // back by tag.
            for (int i = 0;i<carImageBean.CAR_SUV.length;i++){
                Element car_s_SUV = car_s.addElement("SUV");
                car_s_SUV.setText(String.valueOf(carImageBean.CAR_SUV[i]));
            }

            for (int i = 0;i<carImageBean.CAR_MPV.length;i++){
                Element car_s_MPV = car_s.addElement("MPV");
                car_s_MPV.setText(String.valueOf(carImageBean.CAR_MPV[i]));
            }

            for (int i = 0;i<carImageBean.CAR_X5G.length;i++){
                Element car_s_X5G = car_s.addElement("X5G");
                car_s_X5G.setText(String.valueOf(carImageBean.CAR_X5G[i]));
            }

            for (int i = 0;i<carImageBean.CAR_EV.length;i++){
                Element car_s_EV = car_s.addElement("EV");
                car_s_EV.setText(String.valueOf(carImageBean.CAR_EV[i]));
            }
            for (int i = 0;i<carImageBean.CAR_M4.length;i++){
                Element car_s_M4 = car_s.addElement("M4");
                car_s_M4.setText(String.valueOf(carImageBean.CAR_M4[i]));
            }

                    for (int i = 0;i<carImageBean.BG_CAR_SUV.length;i++){
                Element car_s_BG_SUV = car_s.addElement("BG_SUV");
                car_s_BG_SUV.setText(String.valueOf(carImageBean.BG_CAR_SUV[i]));
            }
            for (int i = 0;i<carImageBean.BG_CAR_MPV.length;i++){
                Element car_s_BG_MPV = car_s.addElement("BG_MPV");
                car_s_BG_MPV.setText(String.valueOf(carImageBean.BG_CAR_MPV[i]));
            }

            for (int i = 0;i<carImageBean.BG_CAR_X5G.length;i++){
                Element car_s_BG_X5G = car_s.addElement("BG_X5G");
                car_s_BG_X5G.setText(String.valueOf(carImageBean.BG_CAR_X5G[i]));
            }

            for (int i = 0;i<carImageBean.BG_CAR_EV.length;i++){
                Element car_s_BG_EV = car_s.addElement("BG_EV");
                car_s_BG_EV.setText(String.valueOf(carImageBean.BG_CAR_EV[i]));
            }
            for (int i = 0;i<carImageBean.BG_CAR_M4.length;i++){
                Element car_s_BG_M4 = car_s.addElement("BG_M4");
                car_s_BG_M4.setText(String.valueOf(carImageBean.BG_CAR_M4[i]));
            }

            // Opening the stream overwrites any existing image file, so its contents always match
            // the current CarImageConstant arrays.
            FileOutputStream fos = new FileOutputStream(XML_IMG);

            OutputFormat format = OutputFormat.createPrettyPrint();
            format.setEncoding("utf-8");

            XMLWriter xw = new XMLWriter(fos,format);
            //生成xml
            xw.write(doc);
            //关闭资源
            xw.flush();
            xw.close();
            return true;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }catch (Exception e){

        }

        return false;
    }




    public boolean ThreadGenerateXML(){
        boolean temp;
        // Creates the folder, then writes the image file and then the car file; the result is true
        // only when all three steps succeed.
        Callable<Boolean> myCallable = () -> {
            boolean j = false;
            boolean ImgXML = false;
            boolean CarXML = false;
            try {
                // Without the folder both file writes would fail, so nothing is written unless it
                // exists.
                if (CreateCarConfigPath()) {
                    ImgXML = GenerateXML_Img();
                    CarXML = GenerateXML_Car();
                    if (CarXML&&ImgXML) {
                        j = true;
                    }
                }
            }catch (Exception e){


            }
            return j;
        };

        ExecutorService executor = Executors.newFixedThreadPool(1);
        Future<Boolean> future=null;
        try {
            future = executor.submit(myCallable);
            // The task runs on a single-thread pool, but get() blocks the caller until it
            // finishes, so from the caller's side the call is synchronous.
            temp = future.get();
            return temp;
        } catch (InterruptedException e) {

        } catch (ExecutionException e) {

        }
        return false;
    }
    /**
     * 增加车型配置节点
     * @param carseries
     * @param vin
     * @return
     */
    private Boolean addCarNode(String carseries,String vin){
        Document document ;
        int site=-1;
        try {
            SAXReader reader = new SAXReader();
            document = reader.read(new File(XML_CAR));
            Element root = document.getRootElement();
            //集合carlist
            site = Findsite(carseries);
            // No car element exists for this series yet, so a new one is created with this VIN as
            // its first id.
            if (site==-1){
                return addRootNode(carseries,vin);
            }


            // Findsite counts all root children while elements("car") counts only car elements;
            // the two indexes agree because GenerateXML_Car and addRootNode put only car elements
            // under the root.
            List list = ((Element) root.elements("car").get(site)).elements();

            Element id = DocumentHelper.createElement("id");
            id.setText(vin);
            // dom4j's elements() list is backed by the element, so adding to it inserts the id
            // into the document before the whole file is rewritten.
            if(list.add(id)){
                OutputFormat format = OutputFormat.createPrettyPrint();
                format.setEncoding("utf-8");
                FileOutputStream fos = new FileOutputStream(XML_CAR);
                XMLWriter xw = new XMLWriter(fos,format);

                xw.write(document);
                xw.close();
                return true;
            }
        }catch (Exception e){

        }

        return false ;
    }
    /**
     * 如果根节点下不存在该车型节点，则创建车型根节点
     * @param carseries
     * @param vin
     * @return是否创建成功
     */
    private Boolean addRootNode(String carseries,String vin){
        Document document ;
        try {
            // Rejects an empty series or VIN, so an empty answer from a failed service call is
            // never stored as a category.
            if (carseries.equals("")||carseries==null||vin.equals("")||vin==null){
                return false;
            }
            SAXReader reader = new SAXReader();
            document = reader.read(new File(XML_CAR));
            Element root = document.getRootElement();
            List list = root.elements();
            // Builds a car element with category set to the series and one id child holding the
            // VIN; category is its only attribute, which SearchCarTypeID and Findsite read at
            // index 0.
            Element car = DocumentHelper.createElement("car")
                    .addAttribute("category",carseries);
            car.addElement("id").setText(vin);
            if(list.add(car)){
                OutputFormat format = OutputFormat.createPrettyPrint();
                format.setEncoding("utf-8");
                FileOutputStream fos = new FileOutputStream(XML_CAR);
                XMLWriter xw = new XMLWriter(fos,format);

                xw.write(document);
                xw.close();
                return true;
            }
        }catch (Exception e){

        }
        return false ;
    }

    /**
     * 根据车型属性查找车型节点位置序号
     * @param carSeries
     * @return
     */
    private int Findsite(String carSeries){
        SAXReader reader = new SAXReader();
        Document document = null;
        // Starts at -1 and is incremented before each check, giving the matched child's zero-based
        // position among all root children; -1 means no match or a parse failure.
        int site=-1;
        try {
            document = reader.read(new File(XML_CAR));
            Element root = document.getRootElement();
            //集合carlist
            for (Iterator iterator = root.elementIterator(); iterator.hasNext(); ) {
                site++;
                Element e = (Element) iterator.next();
                if (carSeries.equals(((Attribute) e.attributes().get(0)).getValue().trim())) {
                    return site;
                }

            }
        }catch (DocumentException de){
            de.printStackTrace();
        }
        return -1;
    }

    private String getCarSeries(String vin){
        String imageGroup = "";

        try {
            // The request runs on a single-thread pool, but the caller waits on get(), so this
            // call blocks for up to about the 5-second connect and read timeouts.
            Callable<String> myCallable = () -> {
                String imageGroup1 = "";
                try {

                    OkHttpClient okHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(5, TimeUnit.SECONDS)
                            .readTimeout(5, TimeUnit.SECONDS)
                            .build();

                    Request.Builder builder = new Request.Builder();

                    // The URL is the configured VIN host with the VIN appended directly.
                    builder.url(Environment.getAPI_VIN_HOST() + vin);

                    Call call = okHttpClient.newCall(builder.build());
                    try {
                        Response response = call.execute();
                        if (response.isSuccessful()) {
                            String body = response.body().string();
                            JSONObject object = new JSONObject(body);
                            // The body must hold status "SUCCEED"; its data value is read as a
                            // string and parsed again to reach imageGroup.
                            if (object.getString("status").equals("SUCCEED")) {
                                String data = object.getString("data");
                                JSONObject obState = new JSONObject(data);
                                // imageGroup is used as the series name and therefore as the tag
                                // looked up in the image file, for example "MPV".
                                imageGroup1 = obState.getString("imageGroup");
                                Log.w("carApp", "jdoe imageGroup:" + imageGroup1);
                            }else{
                                Log.w("carApp", "jdoe imageGroup2:" + response.body().string());
                            }
                        }
                    }catch (IOException e){
                        // Timeouts and connection failures fall through with imageGroup1 still "",
                        // which callers treat as an unknown series.
                        try {
                            if (e instanceof SocketTimeoutException) {
                                //判断超时异常
                            }
                            if (e instanceof ConnectException) {
                                //判断连接异常
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }



                return imageGroup1;
            };

            ExecutorService executor = Executors.newFixedThreadPool(1);
            Future<String> future = null;


            try {
                future = executor.submit(myCallable);
                // shutdown lets the already submitted task finish and ends the pool's thread
                // afterwards.
                executor.shutdown();
                imageGroup = future.get();
                return imageGroup;
            } catch (InterruptedException e) {

            } catch (ExecutionException e) {

            }
        }catch (Exception e){

        }

        return imageGroup;

    }


}
