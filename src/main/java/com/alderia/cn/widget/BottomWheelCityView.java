/*
 * Shows a bottom sheet with two linked wheels for picking a province and a city, loaded from a
 * bundled XML asset. Construction finds the views, wires listeners, then loads the data; loading
 * must come last because it fills the wheels found earlier. The current province and city names
 * are kept in step by the shared change listener. A province change rebuilds the city wheel at its
 * first entry, while a city change only updates the name. Confirm hands both names to the listener
 * and closes the sheet; cancel just closes it.
 */
package com.alderia.cn.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import cn.yby.xdz.R;

import com.alderia.cn.util.ProvinceXmlHandler;
import com.alderia.cn.model.CityModel;
import com.alderia.cn.model.ProvinceModel;
import com.alderia.cn.widget.wheel.OnWheelChangedListener;
import com.alderia.cn.widget.wheel.WheelView;
import com.alderia.cn.widget.wheel.adapters.ArrayWheelAdapter;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class BottomWheelCityView extends BottomView implements View.OnTouchListener, OnWheelChangedListener, View.OnClickListener{

    /**
     * 省份的WheelView
     */
    private WheelView mViewProvince;

    /**
     * 城市的WheelView
     */
    private WheelView mViewCity;

    private Button btn_cancel,btn_confirm;
    /**
     * 页面中显示的省份列表
     */
    private String mProvinceDatas[];
    /**
     * 每个省份下的所有城市列表
     */
    private Map<String, String[]> mCitiesDataMap = new HashMap<>();

    private static final int WHEEL_TEXT_SIZE=16;


    /**
     * 当前省的名称
     */
    private String mCurrentProvinceName;
    /**
     * 当前市的名称
     */
    private String mCurrentCityName;

    private Activity mActivity;

    private OnConfirmListener onConfirmListener;


    public BottomWheelCityView(Context context, int screenWidth,
                               int screenHeight, OnConfirmListener onConfirmListener) {
        super(context, screenWidth, screenHeight);
        View mView = getView();
        // The context must be an Activity; any other Context fails this cast with a
        // ClassCastException.
        mActivity=(Activity) context;
        this.onConfirmListener=onConfirmListener;
        init(mView);
        setUpViews(mView);
        setUpListener();
        // Must run after setUpViews, since it sets adapters on the wheels found there.
        setUpData();

    }

    private void init(View mView) {
        mView.setOnTouchListener(this);
    }

    /**
     * 解析省市的XML数据
     */

    private void initProvinceDatas()
    {
        AssetManager asset = mActivity.getAssets();
        try {
            // The whole asset is parsed during construction, on the calling thread.
            InputStream input = asset.open("province_data.xml");
            // 创建一个解析xml的工厂对象
            SAXParserFactory spf = SAXParserFactory.newInstance();
            // 解析xml
            SAXParser parser = spf.newSAXParser();
            ProvinceXmlHandler xmlHandler=new ProvinceXmlHandler();
            parser.parse(input, xmlHandler);
            input.close();
            // 获取解析出来的数据
            List<ProvinceModel> provinceList = xmlHandler.getProvinces();
            // 初始化默认选中的省、市
            if (provinceList!= null && !provinceList.isEmpty()) {
                // Preselects the first province and its first city; both names stay null if the
                // list is empty.
                mCurrentProvinceName = provinceList.get(0).getName();
                List<CityModel> cityList = provinceList.get(0).getCityList();
                if (cityList!= null && !cityList.isEmpty()) {
                    mCurrentCityName = cityList.get(0).getName();
                }
            }
            mProvinceDatas = new String[provinceList.size()];
            for (int i=0; i< provinceList.size(); i++) {
                // 遍历所有省的数据
                mProvinceDatas[i] = provinceList.get(i).getName();
                List<CityModel> cityList = provinceList.get(i).getCityList();
                String[] cityNames = new String[cityList.size()];
                for (int j=0; j < cityList.size(); j++) {
                    // 遍历省下面的所有市的数据
                    cityNames[j] = cityList.get(j).getName();
                }
                // 省-市的数据，保存到mCitisDatasMap
                mCitiesDataMap.put(provinceList.get(i).getName(), cityNames);
            }
        } catch (Throwable e) {
            // Any failure, from a missing asset to a malformed file, is only printed; fields keep
            // whatever was filled before it.
            e.printStackTrace();
        }
    }
    private void setUpData() {
        initProvinceDatas();
        mViewProvince.setViewAdapter(new ArrayWheelAdapter<>(mActivity, mProvinceDatas, WHEEL_TEXT_SIZE));
        // 设置可见条目数量
        mViewProvince.setVisibleItems(5);
        mViewCity.setVisibleItems(5);
        // Fills the city wheel for whichever province the wheel currently shows.
        updateCities();
        updateCityName();
    }

    private void setUpListener() {
        // 添加change事件
        mViewProvince.addChangingListener(this);
        // 添加change事件
        mViewCity.addChangingListener(this);
        // 添加click事件
        btn_confirm.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
    }

    private void setUpViews(View mView) {
        mViewProvince = mView.findViewById(R.id.id_province);
        mViewCity= mView.findViewById(R.id.id_city);
        btn_confirm=mView.findViewById(R.id.btn_confirm);
        btn_cancel=mView.findViewById(R.id.btn_cancel);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch unconsumed, so it still reaches the view's own
        // handling.
        return false;
    }
    /**
     * 根据当前选中的市，更新当前市的名称
     */
    private void updateCityName() {
        // This index is in range for the list because updateCities resets the city wheel to item 0
        // whenever the list changes.
        int cCurrent = mViewCity.getCurrentItem();
        // Looks up the city list by the current province name, so mCurrentProvinceName must already
        // be set. A province with no list has the empty placeholder city.
        String[] cities = mCitiesDataMap.get(mCurrentProvinceName);
        mCurrentCityName = cities == null ? "" : cities[cCurrent];
    }
    /**
     * 根据当前的省，更新市WheelView的信息
     */
    private void updateCities() {
        int pCurrent = mViewProvince.getCurrentItem();
        mCurrentProvinceName = mProvinceDatas[pCurrent];
        String[] cities = mCitiesDataMap.get(mCurrentProvinceName);
        if (cities == null) {
            // A province missing from the map gets a one-entry list holding an empty name, so the
            // city wheel always has an item and the chosen city becomes the empty string.
            cities = new String[] { "" };
        }
        mViewCity.setViewAdapter(new ArrayWheelAdapter<>(mActivity, cities, WHEEL_TEXT_SIZE));
        // Reset to the first city so the old index cannot point past a shorter list; for example,
        // index 8 from a province with 10 cities would overrun one with 3.
        mViewCity.setCurrentItem(0);
        updateCityName();
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Both wheels share this listener, so the wheel reference tells which one moved.
        if (wheel == mViewProvince) {
            updateCities();
        } else if (wheel == mViewCity) {
            updateCityName();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_cancel:
                dismissBottomView();
                break;
            case R.id.btn_confirm:
            	if(onConfirmListener!=null)
            		onConfirmListener.getData(mCurrentProvinceName,mCurrentCityName);
                dismissBottomView();
                break;
        }
    }

    /**
     * 确认选择监听器
     */
    public interface OnConfirmListener {
        /**
         * Receives the province and city names tracked at the moment confirm is pressed.
         */
        void getData(String provinceName,String cityName);
    }
}
