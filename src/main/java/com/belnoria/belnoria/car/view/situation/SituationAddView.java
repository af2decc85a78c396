/*
 * Lets the user create or edit one situation, made of a name, a note and an ordered list of
 * function rows, and turns it into a save request. onComplete sets up the row list and asks the
 * presenter for the function catalogue. setData adds icons to that catalogue and, when editing,
 * rebuilds rows from editData through editConfig. onResume reads the launching intent, taking
 * either editData (name and note) or conditionData (new rows), and re-attaches drag handling.
 * funcSituationBean serves as the "has a configuration" flag read by canSave, getEmptyTip and
 * updateConfigView, and saveConfig flattens the adapter rows through formatCommands into a
 * SaveSituationEntity for the presenter.
 */
package com.belnoria.belnoria.car.view.situation;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.activity.situation.AddSituationActivity;
import com.belnoria.belnoria.car.adapter.situation.EditAdapter;
import com.belnoria.belnoria.car.bean.situation.CarSituBaseInfoListBean;
import com.belnoria.belnoria.car.bean.situation.CarSituationalFuncListResponse;
import com.belnoria.belnoria.car.bean.situation.CommandDetailBean;
import com.belnoria.belnoria.car.bean.situation.DiscreteInputRangeBean;
import com.belnoria.belnoria.car.bean.situation.FuncSituationBean;
import com.belnoria.belnoria.car.bean.situation.ParamDetailBean;
import com.belnoria.belnoria.car.bean.situation.ParamInputPropertyBean;
import com.belnoria.belnoria.car.bean.situation.SaveSituationDataBean;
import com.belnoria.belnoria.car.bean.situation.SaveSituationEntity;
import com.belnoria.belnoria.car.dialog.CarSituationFuctionBottomDialog;
import com.belnoria.belnoria.car.helper.EditTouchHelper;
import com.belnoria.belnoria.car.presenter.situation.SituationAddPresenter;
import com.google.gson.Gson;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.uikit.ui.widget.PositiveButton;

import java.util.ArrayList;
import java.util.List;

public class SituationAddView extends BaseIovView<SituationAddPresenter> {
    private String TAG = "SituationAddView";
    @BindView(R2.id.textinput_situ_name)
    EditText input_name;// 名称
    @BindView(R2.id.textinput_situ_note)
    EditText input_note;// 备注
    @BindView(R2.id.recycler_situation_current)
    RecyclerView mRecycler;
    @BindView(R2.id.btn_situ_add)
    PositiveButton configBtn;// 添加配置
    @BindView(R2.id.text_situ_config)
    TextView mSituConfig;//情境配置文字tv
    @BindView(R2.id.view_rectangle)
    View viewRect;

    private EditAdapter editAdapter;
    List<ParamDetailBean> paramList = new ArrayList<>();
    List<CommandDetailBean> commandList = new ArrayList<>();

    /**
     * Both values are read once, when the view is constructed; parseLong throws
     * NumberFormatException if the stored account id is not a decimal number.
     */
    String vin = VehicleUtil.getInstance().getVin();
    long accountId = Long.parseLong(VehicleUtil.getInstance().getAccountId());

    /**
     * The situation being edited, read from the intent on every resume; null means a new
     * situation. saveConfig copies its id into the request, and editConfig rebuilds rows from its
     * commands.
     */
    private CarSituBaseInfoListBean editData;
    /**
     * The intent whose extras were last applied; onResume compares against it by reference so rows
     * and texts are not applied again when the same intent resumes.
     */
    private Intent appliedIntent;
    /**
     * The drag helper now attached to mRecycler, kept so it can be detached before a replacement
     * is attached.
     */
    private ItemTouchHelper itemTouchHelper;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_situ_add;
    }

    @Override
    public void onComplete() {
        initView();
    }

    private void initView() {
        // onResume, setData, editConfig and formatCommands all use editAdapter, so it is created
        // here.
        editAdapter = new EditAdapter(getActivity());
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycler.setAdapter(editAdapter);
        // editConfig can only rebuild edited rows once setData has stored the function catalogue
        // requested here, because it matches saved commands against situFuncList.
        mPresenter.getSituationalFunctionList(vin, accountId);
        updateConfigView();
    }

    @Override
    public Class<SituationAddPresenter> onCreatePresenter() {
        return SituationAddPresenter.class;
    }

    @OnClick({R2.id.btn_situ_add})
    public void onAddOrUpdateBtnClick() {
        mPresenter.updateConfig(input_name.getText().toString(), input_note.getText().toString());
        ARouter.getInstance().build("/vehicle/situation_edit").navigation();
    }


    /**
     * Builds the save request from the form and the adapter rows, passes it to the presenter and
     * closes the screen. An id is attached only when editData is present, so a new situation is
     * sent without one; an empty note is sent as an empty description.
     */
    public void saveConfig() {
        SaveSituationDataBean dataBean = new SaveSituationDataBean();
        dataBean.setDisplayName(input_name.getText().toString());
        String remark = "";
        if (!input_note.getText().toString().isEmpty() )
            remark = input_note.getText().toString();
        dataBean.setDescription(remark);
        dataBean.setVin(vin);

        if (editData != null){
            dataBean.setid(editData.getId());
        }
        // formatCommands reads the adapter rows in their current order.
        dataBean.setCommandList(formatCommands());
        SaveSituationEntity entity = new SaveSituationEntity();
        entity.setAccountId(accountId);
        entity.setSaveData(dataBean);
        mPresenter.saveSituationalMode(entity);

        AppCompatActivity activity =  getActivity();
        if(activity instanceof AddSituationActivity){
            AddSituationActivity act = (AddSituationActivity)activity;
        }

        // The screen closes straight after the entity is handed to the presenter, without waiting
        // here for a result.
        finish();

    }

    /**
     * Turns each adapter row into a command. Its order number is the row position, starting at 0,
     * and each parameter becomes a code/value pair taken from the field that matches its input
     * type. The command code comes from the first parameter's code, so every row must yield at
     * least one parameter, or paramList.get(0) throws IndexOutOfBoundsException.
     */
    private List<CommandDetailBean> formatCommands(){
        List<CommandDetailBean> dataList = new ArrayList<>();
        int listSize = editAdapter.getData().size();
        for (int j = 0; j < listSize ; j++) {
            CommandDetailBean commandDetailBean = new CommandDetailBean();
            commandDetailBean.setCommandOrderNumber((long)j);
            FuncSituationBean situationBean = editAdapter.getData().get(j);
            Log.w(TAG, "formatCommands funcSituationBean: " + new Gson().toJson(situationBean) );
            // A fresh local list for each row, separate from the paramList field.
            List<ParamDetailBean> paramList = new ArrayList<>();
            int paramSize = situationBean.getParamInputProperties().size();
            for (int i = 0; i < paramSize; i++) {
                ParamInputPropertyBean paramBean = situationBean.getParamInputProperties().get(i);
                String paramCode = paramBean.getCode();

                ParamDetailBean paramDetailBean = new ParamDetailBean();
                String inputType = paramBean.getInputType();
                // A switch on a String throws NullPointerException if inputType is null; an
                // unknown type adds nothing for that parameter.
                switch (inputType) {
                    case "TEXT":
                        paramDetailBean.setCode(paramCode);
                        paramDetailBean.setValue(paramBean.getTxt());
                        paramList.add(paramDetailBean);
                        break;

                    case "CONSECUTIVE":
                        paramDetailBean.setCode(paramCode);
                        // The numeric value is stored as text, and editConfig parses it back with
                        // Integer.parseInt.
                        paramDetailBean.setValue(String.valueOf(paramBean.getConsecutiveInputProperties().getValue()));
                        paramList.add(paramDetailBean);
                        break;

                    case "RGB_COLOR": // RGB_COLOR类型
                        paramDetailBean.setCode(paramCode);
                        paramDetailBean.setValue(paramBean.getColorValue());
                        paramList.add(paramDetailBean);
                        break;

                    case "DISCRETE":
                        // Only selected range entries are written; with no selected entry this
                        // parameter is left out of the command.
                        for (DiscreteInputRangeBean discreteInput : paramBean.getDiscreteInputRange()) {
                            if (discreteInput.isSelected()) {
                                paramDetailBean.setCode(paramCode);
                                paramDetailBean.setValue(discreteInput.getValue());
                                paramList.add(paramDetailBean);
                                Log.w(TAG, "formatCommands isSelected: " + paramDetailBean);
                            }
                        }
                        break;

                    default:
                        break;

                }
            }
            // Example: a first parameter code of ABCDEF12, eight characters long, gives command
            // code ABCDEF; a code of any other length is used unchanged.
            commandDetailBean.setCommandCode(paramList.get(0).getCode().length() == 8 ? paramList.get(0).getCode().substring(0, 6) : paramList.get(0).getCode());
            commandDetailBean.setParamList(paramList);
            dataList.add(commandDetailBean);
        }
        return dataList;
    }

    /**
     * Saving needs a non-empty name and at least one configured row, tracked by funcSituationBean
     * being non-null. A name made only of spaces counts as non-empty, since TextUtils.isEmpty
     * checks only the length.
     */
    public boolean canSave() {
        boolean emptyName = TextUtils.isEmpty(input_name.getEditableText());
        boolean emptyConfig = funcSituationBean == null;
        return !emptyName && !emptyConfig;
    }

    /**
     * Picks the tip that matches canSave's two checks: both missing, only the name missing, or
     * only the configuration missing. It returns an empty string when saving is allowed.
     */
    public String getEmptyTip() {
        boolean emptyName = TextUtils.isEmpty(input_name.getEditableText());
        boolean emptyConfig = funcSituationBean == null;
        if (emptyName && emptyConfig) {
            return getActivity().getString(R.string.car_situs_name_content_is_empty);
        } else if (emptyName) {
            return getActivity().getString(R.string.car_situs_name_is_empty);
        } else if (emptyConfig) {
            return getActivity().getString(R.string.car_situs_content_is_empty);
        }

        return "";
    }

    /**
     * Sends the save state and tip only when the host is an AddSituationActivity; any other host
     * gets no update.
     */
    private void updateMenuSaveStatusOnTime() {
        AppCompatActivity activity = getActivity();
        if (activity instanceof AddSituationActivity) {
            AddSituationActivity act = (AddSituationActivity) activity;
            act.updateSaveMenuStatus(canSave(), getEmptyTip());
        }
    }


    private List<CarSituationalFuncListResponse> situFuncList;
    /**
     * Sets an icon on every catalogue entry and keeps the list for the dialog and for editConfig.
     * A null or empty list leaves situFuncList as it was, but editConfig still runs, and it
     * returns at once when no editData is set.
     */
    public void setData(List<CarSituationalFuncListResponse> situFuncList) {
        if (situFuncList != null && situFuncList.size() > 0) {
            for (int i=0; i < situFuncList.size(); i++){
                addImageSourceData(situFuncList.get(i));
                this.situFuncList = situFuncList;
            }
        }
        editConfig();
    }

    /**
     * Sets the icon by category id, 1 to 9; any other id leaves the image source unchanged.
     * Math.toIntExact throws ArithmeticException when the id does not fit in an int. The same
     * object it was given is returned.
     */
    public CarSituationalFuncListResponse addImageSourceData(CarSituationalFuncListResponse situationalFuncList) {
        switch (Math.toIntExact(situationalFuncList.getCategoryId())) {
            case 1:
                situationalFuncList.setImageSource(R.drawable.ic_situation_air_conditioner);
                break;
            case 2:
                situationalFuncList.setImageSource(R.drawable.ic_situation_seat_heating);
                break;
            case 3:
                situationalFuncList.setImageSource(R.drawable.ic_situation_seat_position);
                break;
            case 4:
                situationalFuncList.setImageSource(R.drawable.ic_situation_seat_massage);
                break;
            case 5:
                situationalFuncList.setImageSource(R.drawable.ic_situation_seat_ventilation);
                break;
            case 6:
                situationalFuncList.setImageSource(R.drawable.ic_situation_window);
                break;
            case 7:
                situationalFuncList.setImageSource(R.drawable.ic_situation_ambient_light);
                break;
            case 8:
                situationalFuncList.setImageSource(R.drawable.ic_situation_fragrance_system);
                break;
            case 9:
                situationalFuncList.setImageSource(R.drawable.ic_situation_turning_machine);
                break;
        }
        return situationalFuncList;
    }

    /**
     * Recreated on every showDialog call and filled with the current catalogue.
     */
    CarSituationFuctionBottomDialog dialog;
    /**
     * The last row configured, set by onResume and editConfig; canSave, getEmptyTip and
     * updateConfigView treat non-null as "has a configuration".
     */
    FuncSituationBean funcSituationBean;
    private void showDialog() {
        dialog = new CarSituationFuctionBottomDialog(getActivity());
        // Uses situFuncList as last stored by setData.
        dialog.addCarSituFuncData(situFuncList);
        dialog.setOnItemClickListener();
        dialog.show();
    }


    /**
     * Shows the rectangle, heading and row list only once a row is configured, relabels the add
     * button, refreshes the save menu, and registers a name watcher.
     */
    private void updateConfigView() {
        if (funcSituationBean != null){
            viewRect.setVisibility(View.VISIBLE);
            mSituConfig.setVisibility(View.VISIBLE);
            mRecycler.setVisibility(View.VISIBLE);
        }else {
            viewRect.setVisibility(View.GONE);
            mSituConfig.setVisibility(View.GONE);
            mRecycler.setVisibility(View.GONE);
        }
        String btnTitle = getActivity().getString(R.string.car_add_config);
        configBtn.setText(btnTitle);
        // This replaces the click listener that the binding pointed at onAddOrUpdateBtnClick, so
        // from here on a tap opens the function dialog.
        configBtn.setOnClickListener(v -> {
            showDialog();
        });

        updateMenuSaveStatusOnTime();

        input_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-checks canSave on each change, so the save menu follows the name as it is
                // typed.
                updateMenuSaveStatusOnTime();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }



    /**
     * The intent is read on every resume, but its rows and texts are applied once per intent (this
     * singleTask screen gets each new one through onNewIntent). Without "editData", rows come from
     * "conditionData", and entries with an empty selValue are skipped.
     */
    @Override
    public void onResume() {
        super.onResume();
        Intent intent = getmIntent();
        // Read on every resume, so editData follows the current intent even when its rows or texts
        // were already applied.
        editData = (CarSituBaseInfoListBean) intent.getSerializableExtra("editData");
        Log.w(TAG, "editConfig onResume: " + new Gson().toJson(editData) );
        // A reference comparison: a different Intent object counts as new even when its extras are
        // equal.
        if (editData == null && intent != appliedIntent) {
            List<FuncSituationBean> conditionData = (List<FuncSituationBean>) intent.getSerializableExtra("conditionData");
            if(conditionData != null) {
                for (FuncSituationBean data : conditionData) {
                    // A row is taken only if its selValue is non-empty; the last such row becomes
                    // funcSituationBean.
                    if (!TextUtils.isEmpty(data.getSelValue())) {
                        editAdapter.add(data);
                        funcSituationBean = data;
                    }
                }
            }
        } else if (editData != null && intent != appliedIntent) {
            input_name.setText(editData.getDisplayName());
            input_note.setText(editData.getDescription());
        }
        appliedIntent = intent;

        if (editAdapter.getData() != null && editAdapter.getData().size() > 0) {
            // The previous helper is detached first, so only one helper handles gestures on
            // mRecycler, and the new one wraps the adapter's current list.
            if (itemTouchHelper != null) itemTouchHelper.attachToRecyclerView(null);
            itemTouchHelper = new ItemTouchHelper(new EditTouchHelper(editAdapter, editAdapter.getData()));
            itemTouchHelper.attachToRecyclerView(mRecycler);
        }
        // Runs after the rows are added, so section visibility and the save menu reflect them.
        updateConfigView();
    }


    /**
     * Rebuilds adapter rows for editData from the stored catalogue. Each saved command is matched
     * by code against every catalogue command, and each of its saved parameters by code against
     * that command's input properties; the saved value is written back into the matching property
     * according to its input type. Rows follow the order of the saved commands. situFuncList must
     * already be set, because it is iterated directly.
     */
    private void editConfig(){
        if (editData == null)
            return;
        List<FuncSituationBean> funcSituationBeanList = new ArrayList<>();
        List<ParamInputPropertyBean> inputList = new ArrayList<>();
        for (CommandDetailBean editBean : editData.getCommandDetailBean()){
            Log.w(TAG, "editConfig editBean: " + new Gson().toJson(editBean) + "--" + editBean.getCommandOrderNumber());
            for (CarSituationalFuncListResponse situationalFuncListResponse : situFuncList) {
                List<FuncSituationBean> cData = situationalFuncListResponse.getCommandList();
                for (FuncSituationBean childData : cData) {
                    Log.w(TAG, "editConfig childData: " + new Gson().toJson(childData));
                    if (editBean.getCommandCode().equals(childData.getCode())) {
                        // Each match makes a new row object, so a catalogue command matched by two
                        // saved commands gives two rows.
                        FuncSituationBean funcSituationBean = childDataCopy(childData);
                        List<ParamDetailBean> editParamList = editBean.getParamList();
                        for (ParamDetailBean paramEditBean : editParamList) {
                            //确定对应的指令
                            List<ParamInputPropertyBean> paramData = childData.getParamInputProperties();
                            for (ParamInputPropertyBean paramInputPropertyBean : paramData) {
                                if (paramEditBean.getCode().equals(paramInputPropertyBean.getCode())) {
                                    //根据类型赋值
                                    String inputType = paramInputPropertyBean.getInputType();
                                    switch (inputType) {
                                        case "TEXT":
                                            paramInputPropertyBean.setTxt(paramEditBean.getValue());
                                            inputList.add(paramInputPropertyBean);
                                            break;
                                        case "CONSECUTIVE":
                                            // Integer.parseInt throws NumberFormatException if the
                                            // saved value is not an integer; formatCommands writes
                                            // it with String.valueOf.
                                            paramInputPropertyBean.getConsecutiveInputProperties().setValue(Integer.parseInt(paramEditBean.getValue()));
                                            inputList.add(paramInputPropertyBean);
                                            break;
                                        case "RGB_COLOR":
                                            paramInputPropertyBean.setColorValue(paramEditBean.getValue());
                                            inputList.add(paramInputPropertyBean);
                                            break;
                                        case "DISCRETE":
                                            for (DiscreteInputRangeBean discreteInputRange : paramInputPropertyBean.getDiscreteInputRange()) {
                                                // Marks the range entry whose value equals the saved
                                                // one and shows that value as the row's selection;
                                                // if no value is equal, every entry stays as it was.
                                                if (discreteInputRange.getValue().equals(paramEditBean.getValue())) {
                                                    funcSituationBean.setSelValue(paramEditBean.getValue());
                                                    discreteInputRange.setSelected(true);
                                                }
                                            }
                                            break;
                                        default:
                                            break;
                                    }

                                }
                            }
                        }
                        if (editBean.getCommandCode().equals(childData.getCode())) {
                            // For this one fixed command code, the shown selection is set to a
                            // fixed label, overriding any value set from a discrete parameter
                            // above.
                            if (editBean.getCommandCode().equals("007001")) {
                                funcSituationBean.setSelValue("自定义");
                            }
                        }
                        Log.d(TAG, "editConfig data: 第" + editBean.getCommandOrderNumber() + "条数据：" + new Gson().toJson(funcSituationBean));
                        // The field ends up holding the last matched row, which canSave and
                        // getEmptyTip check.
                        this.funcSituationBean = funcSituationBean;
                        funcSituationBeanList.add(funcSituationBean);
                        Log.d(TAG, "editConfig data: " + new Gson().toJson(funcSituationBeanList));
                    }
                }
            }
        }
        // Hands the rebuilt list to the adapter, then rebuilds the drag helper around it,
        // detaching the old one first.
        editAdapter.setData(funcSituationBeanList);
        if (editAdapter.getData().size() > 0) {
            if (itemTouchHelper != null) itemTouchHelper.attachToRecyclerView(null);
            itemTouchHelper = new ItemTouchHelper(new EditTouchHelper(editAdapter, editAdapter.getData()));
            itemTouchHelper.attachToRecyclerView(mRecycler);
        }
        // The section is shown even when no saved command matched the catalogue.
        viewRect.setVisibility(View.VISIBLE);
        mSituConfig.setVisibility(View.VISIBLE);
        mRecycler.setVisibility(View.VISIBLE);
        updateMenuSaveStatusOnTime();

    }

    /**
     * Makes a new row with the code, category, name, expand state and parameter list of the
     * catalogue entry; selValue is not copied from the entry.
     */
    private FuncSituationBean childDataCopy(FuncSituationBean childData){
        FuncSituationBean dataBean = new FuncSituationBean();
        dataBean.setCode(childData.getCode());
        dataBean.setCategoryId(childData.getCategoryId());
        dataBean.setDisplayName(childData.getDisplayName());
        dataBean.setExpand(childData.isExpand());
        dataBean.setParamInputProperties(childData.getParamInputProperties());
        return dataBean;
    }

}
