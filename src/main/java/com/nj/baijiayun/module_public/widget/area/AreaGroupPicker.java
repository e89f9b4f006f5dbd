/*
 * Shows province, city, district and town as four AreaPicker wheel columns inflated into this
 * LinearLayout, and keeps them linked as a cascade. When a column reports a selection, its
 * listener stores that level's name and code in the shared fields, sends all eight values to the
 * group listener, then refills the columns below it from the chosen Area's children. setAreaList
 * seeds every column along the first-child chain, and each styling setter sends the same value to
 * all four columns. The columns must exist before any setter runs, so the constructor inflates the
 * layout, wires the columns, then applies the XML attributes.
 */
package com.nj.baijiayun.module_public.widget.area;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.nj.baijiayun.module_public.R;
import com.yuyh.library.imgsel.utils.LogUtils;

import java.util.List;

public class AreaGroupPicker extends LinearLayout {
    private OnAreaGroupSelectedListener listener;//回调

    private List<Area> areaList;
    private AreaPicker provincePicker;
    private AreaPicker cityPicker;
    private AreaPicker districtPicker;
    private AreaPicker townPicker;

    /**
     * Names and codes for each level start empty, so a level that has not reported yet reaches the
     * listener as an empty string. They are never cleared, so after a province change the lower
     * fields keep their old values until those columns report again.
     */
    private String provinceName = "";
    private String provinceCode = "";
    private String cityName = "";
    private String cityCode = "";
    private String districtName = "";
    private String districtCode = "";
    private String townName = "";
    private String townCode = "";


    /**
     * Replaces any earlier listener; passing null stops reports, because notifySelectedChanged
     * checks for null.
     */
    public void setmOnAreaGroupSelectedListener(OnAreaGroupSelectedListener listener) {
        this.listener = listener;
    }


    /**
     * Receives all eight values on every report, including levels that are hidden or not yet
     * chosen, which arrive as empty strings.
     */
    public interface OnAreaGroupSelectedListener {
        void onGroupSelected(String provinceName, String provinceCode, String cityName, String cityCode, String districtName, String districtCode, String townName, String townCode);
    }

    public AreaGroupPicker(Context context) {
        this(context, null);
    }

    public AreaGroupPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AreaGroupPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating into this view must come first, because initViews looks the columns up by id
        // inside the inflated layout.
        LayoutInflater.from(context).inflate(R.layout.public_layout_area, this);
        initViews();
        // Runs after initViews because every setter it calls writes straight to the four columns.
        applyAttributes(context, attrs);
        // While the super constructor runs, the background overrides skip the columns because they
        // are still null. Any background the group received then is copied onto each column here.
        provincePicker.setBackgroundDrawable(getBackground());
        cityPicker.setBackgroundDrawable(getBackground());
        districtPicker.setBackgroundDrawable(getBackground());
        townPicker.setBackgroundDrawable(getBackground());
    }


    /**
     * 初始化属性
     */
    private void applyAttributes(Context context, AttributeSet attrs) {
        // A picker created in code has no attribute set and keeps each column's own defaults.
        if (attrs == null) {
            return;
        }
        // Attributes are read from the DatePicker styleable. Each read falls back to the default
        // given beside it, for example half visible count 2 and non-cyclic wheels.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DatePicker);
        //内容文本大小
        int textSize = typedArray.getDimensionPixelSize(R.styleable.DatePicker_itemTextSize,
                getResources().getDimensionPixelSize(R.dimen.public_WheelItemTextSize));
        //内容文本颜色
        int textColor = typedArray.getColor(R.styleable.DatePicker_itemTextColor,
                Color.BLACK);
        //是否启用文本渐变效果
        boolean textGradual = typedArray.getBoolean(R.styleable.DatePicker_textGradual, true);
        //是否循环滚动
        boolean cyclic = typedArray.getBoolean(R.styleable.DatePicker_wheelCyclic, false);
        //控件中可见item数量的一半
        int halfVisibleItemCount = typedArray.getInteger(R.styleable.DatePicker_halfVisibleItemCount, 2);
        //选中item内容的文本的颜色
        int selectedItemTextColor = typedArray.getColor(R.styleable.DatePicker_selectedTextColor, Color.parseColor("#000000"));
        //选中item内容的文本大小
        int selectedItemTextSize = typedArray.getDimensionPixelSize(R.styleable.DatePicker_selectedTextSize,
                getResources().getDimensionPixelSize(R.dimen.public_WheelSelectedItemTextSize));
        //item内容的左右间距大小
        int itemWidthSpace = typedArray.getDimensionPixelSize(R.styleable.DatePicker_itemWidthSpace,
                getResources().getDimensionPixelOffset(R.dimen.public_WheelItemWidthSpace));
        //item内容的上下间距大小
        int itemHeightSpace = typedArray.getDimensionPixelSize(R.styleable.DatePicker_itemHeightSpace,
                getResources().getDimensionPixelOffset(R.dimen.public_WheelItemHeightSpace));
        //是否启用选中item内容放大缩小效果
        boolean zoomInSelectedItem = typedArray.getBoolean(R.styleable.DatePicker_zoomInSelectedItem, true);
        //是否显示幕布
        boolean curtain = typedArray.getBoolean(R.styleable.DatePicker_wheelCurtain, true);
        //幕布颜色
        int curtainColor = typedArray.getColor(R.styleable.DatePicker_wheelCurtainColor, Color.WHITE);
        //是否显示边框
        boolean curtainBorder = typedArray.getBoolean(R.styleable.DatePicker_wheelCurtainBorder, true);
        //边框颜色
        int curtainBorderColor = typedArray.getColor(R.styleable.DatePicker_wheelCurtainBorderColor, Color.parseColor("#FFFFFF"));

        // Recycled before the setters run; all values have already been copied into locals.
        typedArray.recycle();
        //将从布局文件中读取到的属性应用到控件实例上
        setTextSize(textSize);
        setTextColor(textColor);
        setTextGradual(textGradual);
        setCyclic(cyclic);
        setHalfVisibleItemCount(halfVisibleItemCount);
        setSelectedItemTextColor(selectedItemTextColor);
        setSelectedItemTextSize(selectedItemTextSize);
        setItemWidthSpace(itemWidthSpace);
        setItemHeightSpace(itemHeightSpace);
        setZoomInSelectedItem(zoomInSelectedItem);
        setShowCurtain(curtain);
        setCurtainColor(curtainColor);
        setShowCurtainBorder(curtainBorder);
        setCurtainBorderColor(curtainBorderColor);
    }

    private void initViews() {
        provincePicker = findViewById(R.id.ap_province);
        // With children, the province listener loads the city column with them, and loads the
        // district and town columns from the first city and its first district.
        provincePicker.setOnAreaSelectedListener(new AreaPicker.OnAreaSelectedListener() {
            @Override
            public void onAreaSelected(Area area, String name, String value) {
                provinceName = name;
                provinceCode = value;
                notifySelectedChanged();
                // A province with no cities leaves the city, district and town columns showing
                // their previous lists. Example: children [A, B], where A has districts [D1] and
                // D1 has towns [T1, T2], gives city [A, B], district [D1] and town [T1, T2].
                if (area.getChildren() != null && area.getChildren().size() != 0) {
                    cityPicker.setAreaList(area.getChildren());
                    // This may pass null when the first city has no children;
                    // AreaPicker.setAreaList then clears the column.
                    districtPicker.setAreaList(area.getChildren().get(0).getChildren());
                    // The town column is cleared when the first city has no districts or its
                    // first district has no towns.
                    if (area.getChildren().get(0).getChildren() != null && area.getChildren().get(0).getChildren().size() != 0
                            && area.getChildren().get(0).getChildren().get(0).getChildren() != null && area.getChildren().get(0).getChildren().get(0).getChildren().size() != 0) {
                        townPicker.setAreaList(area.getChildren().get(0).getChildren().get(0).getChildren());
                    } else {
                        townPicker.setAreaList(null);
                    }
                }
            }
        });
        cityPicker = findViewById(R.id.ap_city);
        cityPicker.setOnAreaSelectedListener(new AreaPicker.OnAreaSelectedListener() {
            @Override
            public void onAreaSelected(Area area, String name, String code) {
                cityName = name;
                cityCode = code;
                notifySelectedChanged();
                // A city with no children leaves district and town unchanged. Otherwise the new
                // district list selects its first district, whose listener sets the town column
                // (empty when it has no towns).
                if (area.getChildren() != null && area.getChildren().size() != 0) {
                    districtPicker.setAreaList(area.getChildren());
                    if (area.getChildren().get(0).getChildren() != null && area.getChildren().get(0).getChildren().size() != 0) {
                        townPicker.setAreaList(area.getChildren().get(0).getChildren());
                    }
                }
            }
        });
        districtPicker = findViewById(R.id.ap_district);
        // The district's children are passed as they are, so a district with none, null or empty,
        // empties the town column through AreaPicker.setAreaList.
        districtPicker.setOnAreaSelectedListener(new AreaPicker.OnAreaSelectedListener() {
            @Override
            public void onAreaSelected(Area area, String name, String code) {
                districtName = name;
                districtCode = code;
                notifySelectedChanged();
                townPicker.setAreaList(area.getChildren());
            }
        });
        townPicker = findViewById(R.id.ap_town);
        // Town is the last level: its listener only records and reports, and changes no other
        // column.
        townPicker.setOnAreaSelectedListener(new AreaPicker.OnAreaSelectedListener() {
            @Override
            public void onAreaSelected(Area area, String name, String code) {
                townName = name;
                townCode = code;
                notifySelectedChanged();
            }
        });
    }

    /**
     * Does nothing beyond logging when no listener is set. Every column listener calls this before
     * reloading the lower columns, so the lower-level values in a report are the ones from before
     * this change.
     */
    private void notifySelectedChanged() {
        LogUtils.e("setSelectedData == begin ===");
        if (listener != null) {
            LogUtils.e("mSelectedTown == " + provinceName + cityName + districtName + townName);
            listener.onGroupSelected(provinceName, provinceCode, cityName, cityCode, districtName, districtCode, townName, townCode);
        }
    }


    /**
     * 设置指示器上文本
     *
     * @param provinceIndicatorText 省
     * @param cityIndicatorText     市
     * @param districtIndicatorText 区
     */
    public void setIndicatorText(String provinceIndicatorText, String cityIndicatorText, String districtIndicatorText) {
        // The town column reuses the district indicator text, because only three texts are taken.
        provincePicker.setIndicatorText(provinceIndicatorText);
        cityPicker.setIndicatorText(cityIndicatorText);
        districtPicker.setIndicatorText(districtIndicatorText);
        townPicker.setIndicatorText(districtIndicatorText);
    }

    /**
     * Null or empty input leaves every column as it was. Otherwise the province column gets the
     * list, and each lower column gets the first child's children only while that level is
     * non-empty. For provinces [P], where P has cities [C] and C has no districts, the district
     * and town columns keep their earlier lists.
     */
    public void setAreaList(List<Area> areaList) {
        if (areaList != null && areaList.size() != 0) {
            provincePicker.setAreaList(areaList);
            //初始默认值
            if (areaList.get(0).getChildren() != null && areaList.get(0).getChildren().size() != 0) {
                cityPicker.setAreaList(areaList.get(0).getChildren());
                if (areaList.get(0).getChildren().get(0).getChildren() != null && areaList.get(0).getChildren().get(0).getChildren().size() != 0) {
                    districtPicker.setAreaList(areaList.get(0).getChildren().get(0).getChildren());
                    if (areaList.get(0).getChildren().get(0).getChildren().get(0).getChildren() != null && areaList.get(0).getChildren().get(0).getChildren().get(0).getChildren().size() != 0) {
                        townPicker.setAreaList(areaList.get(0).getChildren().get(0).getChildren().get(0).getChildren());
                    }
                }
            }
        }

    }

    /**
     * 设置 AreaPicker 控件的背景颜色
     */
    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        // These overrides can run from the View constructor before initViews assigns the columns,
        // so they forward the value only once the columns are assigned.
        if (provincePicker != null && cityPicker != null && districtPicker != null) {
            provincePicker.setBackgroundColor(color);
            cityPicker.setBackgroundColor(color);
            districtPicker.setBackgroundColor(color);
            townPicker.setBackgroundColor(color);
        }
    }

    /**
     * 设置 AreaPicker 控件的背景
     */
    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        // Same guard as setBackgroundColor. This is the override the inherited constructor reaches
        // when the layout supplies a background.
        if (provincePicker != null && cityPicker != null && districtPicker != null) {
            provincePicker.setBackgroundDrawable(background);
            cityPicker.setBackgroundDrawable(background);
            districtPicker.setBackgroundDrawable(background);
            townPicker.setBackgroundDrawable(background);
        }
    }

    /**
     * 设置 AreaPicker 控件的背景
     */
    @Override
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
        // Same null guard as the other background overrides.
        if (provincePicker != null && cityPicker != null && districtPicker != null) {
            provincePicker.setBackgroundResource(resid);
            cityPicker.setBackgroundResource(resid);
            districtPicker.setBackgroundResource(resid);
            townPicker.setBackgroundResource(resid);
        }
    }


    /**
     * 设置指示器上文本颜色
     *
     * @param indicatorTextColor 颜色值
     */
    public void setIndicatorTextColor(int indicatorTextColor) {
        // From here on, each styling setter sends one value to all four columns, including a
        // hidden town column, so that column matches the others when it is shown again.
        provincePicker.setIndicatorTextColor(indicatorTextColor);
        cityPicker.setIndicatorTextColor(indicatorTextColor);
        districtPicker.setIndicatorTextColor(indicatorTextColor);
        townPicker.setIndicatorTextColor(indicatorTextColor);
    }

    /**
     * 设置指示器上文本大小
     *
     * @param indicatorTextSize 文本大小
     */
    public void setIndicatorTextSize(int indicatorTextSize) {
        provincePicker.setTextSize(indicatorTextSize);
        cityPicker.setTextSize(indicatorTextSize);
        districtPicker.setTextSize(indicatorTextSize);
        townPicker.setTextSize(indicatorTextSize);
    }


    public void setCurtainBorderColor(int curtainBorderColor) {
        districtPicker.setCurtainBorderColor(curtainBorderColor);
        cityPicker.setCurtainBorderColor(curtainBorderColor);
        provincePicker.setCurtainBorderColor(curtainBorderColor);
        townPicker.setCurtainBorderColor(curtainBorderColor);
    }

    /**
     * 设置幕布背景颜色
     *
     * @param curtainColor 幕布颜色
     */
    public void setCurtainColor(int curtainColor) {
        districtPicker.setCurtainColor(curtainColor);
        cityPicker.setCurtainColor(curtainColor);
        provincePicker.setCurtainColor(curtainColor);
        townPicker.setCurtainColor(curtainColor);
    }

    /**
     * 设置是否循环滚动
     *
     * @param cyclic 是否循环滚动
     */
    public void setCyclic(boolean cyclic) {
        districtPicker.setCyclic(cyclic);
        cityPicker.setCyclic(cyclic);
        provincePicker.setCyclic(cyclic);
        townPicker.setCyclic(cyclic);
    }

    /**
     * 设置控件中可见item数量的一半
     *
     * @param halfVisibleItemCount 可见item数量一半
     */
    public void setHalfVisibleItemCount(int halfVisibleItemCount) {
        districtPicker.setHalfVisibleItemCount(halfVisibleItemCount);
        cityPicker.setHalfVisibleItemCount(halfVisibleItemCount);
        provincePicker.setHalfVisibleItemCount(halfVisibleItemCount);
        townPicker.setHalfVisibleItemCount(halfVisibleItemCount);
    }

    /**
     * 设置item内容的像素间隔
     *
     * @param heightSpace 间隔大小(px)
     */
    public void setItemHeightSpace(int heightSpace) {
        districtPicker.setItemHeightSpace(heightSpace);
        cityPicker.setItemHeightSpace(heightSpace);
        provincePicker.setItemHeightSpace(heightSpace);
        townPicker.setItemHeightSpace(heightSpace);
    }

    /**
     * 设置item内容的像素间隔
     *
     * @param widthSpace 间隔大小(px)
     */
    public void setItemWidthSpace(int widthSpace) {
        districtPicker.setItemWidthSpace(widthSpace);
        cityPicker.setItemWidthSpace(widthSpace);
        provincePicker.setItemWidthSpace(widthSpace);
        townPicker.setItemWidthSpace(widthSpace);
    }

    /**
     * 设置选中item文本的颜色
     *
     * @param selectedItemTextColor 选中item的颜色值
     */
    public void setSelectedItemTextColor(int selectedItemTextColor) {
        districtPicker.setSelectedItemTextColor(selectedItemTextColor);
        cityPicker.setSelectedItemTextColor(selectedItemTextColor);
        provincePicker.setSelectedItemTextColor(selectedItemTextColor);
        townPicker.setSelectedItemTextColor(selectedItemTextColor);
    }

    /**
     * 设置选中item文本的大小
     *
     * @param selectedItemTextSize 选中item的文本大小
     */
    public void setSelectedItemTextSize(int selectedItemTextSize) {
        districtPicker.setSelectedItemTextSize(selectedItemTextSize);
        cityPicker.setSelectedItemTextSize(selectedItemTextSize);
        provincePicker.setSelectedItemTextSize(selectedItemTextSize);
        townPicker.setSelectedItemTextSize(selectedItemTextSize);
    }

    /**
     * 设置是否显示幕布
     *
     * @param showCurtain 是否显示幕布
     */
    public void setShowCurtain(boolean showCurtain) {
        districtPicker.setShowCurtain(showCurtain);
        cityPicker.setShowCurtain(showCurtain);
        provincePicker.setShowCurtain(showCurtain);
        townPicker.setShowCurtain(showCurtain);
    }

    /**
     * 设置是否显示幕布边框
     *
     * @param showCurtainBorder 是否显示幕布边框
     */
    public void setShowCurtainBorder(boolean showCurtainBorder) {
        districtPicker.setShowCurtainBorder(showCurtainBorder);
        cityPicker.setShowCurtainBorder(showCurtainBorder);
        provincePicker.setShowCurtainBorder(showCurtainBorder);
        townPicker.setShowCurtainBorder(showCurtainBorder);
    }

    /**
     * 设置非选中item文本颜色
     *
     * @param textColor item文本颜色值
     */
    public void setTextColor(int textColor) {
        districtPicker.setTextColor(textColor);
        cityPicker.setTextColor(textColor);
        provincePicker.setTextColor(textColor);
        townPicker.setTextColor(textColor);
    }

    /**
     * 设置是否将非中间可见item文本设置成渐变透明色
     *
     * @param textGradual 是否将非选中item实现成渐变透明色
     */
    public void setTextGradual(boolean textGradual) {
        districtPicker.setTextGradual(textGradual);
        cityPicker.setTextGradual(textGradual);
        provincePicker.setTextGradual(textGradual);
        townPicker.setTextGradual(textGradual);
    }

    /**
     * 设置非选中的Item文本的大小
     *
     * @param textSize item文本的大小
     */
    public void setTextSize(int textSize) {
        districtPicker.setTextSize(textSize);
        cityPicker.setTextSize(textSize);
        provincePicker.setTextSize(textSize);
        townPicker.setTextSize(textSize);
    }

    /**
     * GONE removes the town column from the layout, yet the upper columns still reload its list
     * and its fields are still passed to the group listener.
     */
    public void setTownVisibility(boolean isShow) {
        if (isShow) {
            townPicker.setVisibility(VISIBLE);
        } else {
            townPicker.setVisibility(GONE);
        }
    }

    /**
     * 设置是否对选中item进行文本缩放
     *
     * @param zoomInSelectedItem 是否对选中item进行文本缩放
     */
    public void setZoomInSelectedItem(boolean zoomInSelectedItem) {
        districtPicker.setZoomInSelectedItem(zoomInSelectedItem);
        cityPicker.setZoomInSelectedItem(zoomInSelectedItem);
        provincePicker.setZoomInSelectedItem(zoomInSelectedItem);
        townPicker.setZoomInSelectedItem(zoomInSelectedItem);
    }


}
