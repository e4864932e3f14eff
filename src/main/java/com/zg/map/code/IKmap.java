/*
 * Defines the operations a map engine exposes to the app, grouped by its marker comments into map
 * view, scene view, radar and typhoon work. The positioning calls take longitude before latitude,
 * and their variants either jump, offset the height or fly with animation. Icons are added from an
 * image file path under a caller-chosen string ID, which later calls use for position, scale,
 * visibility, alignment and deletion; deleteIconsWithStr removes by partial name. Weather layers
 * load by time strings, several loaders return a boolean, and getLoadingState reports progress. A
 * value range set by setCoverFiltratedValue works with flags that switch filtering on. Typhoon
 * calls take IDs as strings, and one overload also takes a forecast agency.
 */
package com.zg.map.code;

/**
 * Description: 地图共有数据定义
 */
public interface IKmap {

    /**
     * 地图销毁
     */
    public void mapDestroy();
    /**
     *  地图快照
     */
    public void snapShot() ;

    // MapView
    /**
     * 设置智能水印显示
     */
    public void setGisInfoVisible(boolean show) ;

    /**
     * 设置未来天气显示
     */
    public void setForecastInfoVisible(boolean show);

    /**
     *  地图初始化到某地
     */
    public void initMapPositionWithLongitude(double longitude, double latitude) ;
    /**
     *  移动当前地图到某点
     */
    public void setMapPositionWithLongitude(double longitude, double latitude,double height ,double pitch) ;
    /**
     *  移动当前地图到某点到某高度，无动画过程
     */
    public void setMapPositionWithLevel(double longitude, double latitude,double height);
    /**
     *  移动当前地图高度偏移
     */
    public void setMapPositionWithLevelOffset(double longitude, double latitude,double height,double offset);

    /**
     * 设置2D或者是3D地图
     */
    public void setMapType(int type);

    /**
     *  保存类型到配置文件
     */
    public void setWithMapMode(int type);

    /**
     *  停止到当前帧动画
     */
    public void stopMapMoving() ;
    // SceneView

    /**
     *  切换投影方式
     */
    public void projChange();
    /**
     * 设置粒子是否显示
     */
    public void setParticlesOn(boolean show);

    /**
     * 设置等压线是否显示
     */
    public void setIsobarOn(boolean show);
    /**
     * 根据图片添加图标
     */
    public void addIconWithPicName(String filePath, String iconID);

    /**
     * 漫游到当前需要的中心位置
     */
    public void flyToMapPositionWithLongitude(double longitude, double latitude) ;

    /**
     * 漫游到某个经纬度位置
     */
    public void flyToMapLocationWithLongitude(double longitude, double latitude) ;

    /**
     * 根据图标名字删除图标
     */
    public void deleteIconWithIconID(String iconID);

    /**
     * 删除图标根据名称--根据名称模糊删除
     */
    public void deleteIconsWithStr(String str);

    /**
     * 根据图标ID设置图标高程
     */
    public void setIconPositionWithIconID(String iconID, double longitude, double latitude,double height);


    /**
     * 根据图标名字设置图标大小
     */
    public void setIconScaleWithIconID(String iconID, double dx, double dy);


    /**
     * 根据图标名字设置图标显隐
     */
    public void setIconVisibleWithIconID(String iconID, int  flag);

    /**
     * 根据图标名字设置图标对齐方式
     */
    public void setIconAlignmentWithIconID(String iconID, int kmARM);


    //    RadarLogic

    /**
     * 设置值域
     */
    public void setCoverFiltratedValue(double min, double max);

    /**
     * 设置关键值
     */
    public void setKeyCoverNowNull();
    /**
     * 设置是否根据值域裂区
     */
    public void setCoverFiltrated(boolean b);

    /**
     * 设置是否根据值域裂区
     */
    public void setCoverFiltratedLogic(boolean b);
    /**
     *  开启雷达图
     */

    public void setWeatherCover(boolean b);

    /**
     *  加载雷达图
     */
    public boolean loadRadarLayerWithTime(String timeStr);

    /**
     *  加载云图
     */
    public boolean loadSatelliteCloudWithTime(String timeStr);

    /**
     *  加载动画式
     */
    public boolean loadElementForPlayWithType(String type ,String startTime, String endTime,String isAll) ;

    /**
     *  取消加载动画
     */
    public void stopPlayLoading();
    /**
     * The meta type is passed as a plain string; which values it accepts is left to each
     * implementation.
     */
    public void setCoverColorWithMetaType(String metaType);

    /**
     *  加载风场
     */
    public boolean loadWindWithType(String type ,String startTime, String endTime);

    /**
     *  加载雷达要素
     */
    public boolean loadWeatherElementWithType(String timeStr, String startTime, String endTime, String isAll) ;

    /**
     * 飞线到某个位置
     */
    public void flyToMapPosition(double longitude, double latitude,double height, double m, double n, double z) ;

    /**
     * 设置地图高度
     */
    public void flyToMapPositionWithLevel(double longitude, double latitude,double height) ;

    /**
     * Takes the time as a string, like the load methods above; its format is fixed by the
     * implementation.
     */
    public void setElementWithTime(String timeStamp);
    /**
     * 获取当前帧的值
     */
    public float getWeatherValueWithLon(double longitude, double latitude);

    /**
     * 获取加载状态
     */
    public boolean getLoadingState();



    //    TyphoonLogic

    /**
     * 加载台风ID
     */
    public boolean loadTyphoonWithIds(String typhoonIds);
    /**
     * 删除所有台风路径
     */
    public void deleteTyphoonAllTracks();

    /**
     * 删除台风ID
     */
    public void deleteTyphoonWithIds(String typhoonIds);

    /**
     * 切换台风警戒线显隐
     */
    public void setTyphoonAlertLineOn(boolean flag);

    /**
     * 切换台风显隐
     */
    public void setTyphoonOn(boolean flag);

    /**
     * 查询某时刻的台风
     */
    public void selectTyphoonNode(String forestID, String level, String cdate);


    /**
     * 切换台风显隐
     */
    public void toggleTyphoonVisibility(String typhoonID, boolean flag);

    /**
     * 切换台风显隐
     */
    public void toggleTyphoonVisibility(String typhoonID,TyphoonForecastAgency typhoonForecastAgency, boolean flag);

    /**
     *  重置3D地图方向
     */
    public void reset3DMapDirection();

    /**
     * Argument order here is latitude then longitude, the reverse of every other position method
     * in this interface, so callers must swap their usual order.
     */
    boolean check_land_status(double latd,double longi) ;
}
