/*
 * Holds one response about a package: identity, version, download and display details,
 * non-adaptation fields, a sub-package list, and a state code that says whether the response was
 * normal, empty or an HTTP failure. The fields are plain get/set pairs with no validation, so a
 * value reads back exactly as it was last set. The three is* checks compare state with the three
 * public constants, and toString renders nearly every field into one line.
 */
package com.huawei.qgplayablebusiness.api.bean.rpkinfo;

import java.util.ArrayList;
import java.util.List;

/**
 *  包含分包信息的响应体
 */
public class ShareInfoResponseBean {

    /**
     * 正常状态
     */
    public static final int STATE_NORMAL = 0;

    /**
     * 应答数据为空
     */
    public static final int STATE_NO_DATA = 1;

    /**
     * http请求错误
     */
    public static final int HTTP_ERROR = 2;

    private String appId;

    private String pkgName;

    /**
     * Kept as a String, so any numeric comparison of versions has to convert it first; nothing
     * here checks that it is numeric.
     */
    private String versionCode;

    private String versionName;

    private String appName;

    /**
     * Stored as given; this class does not compute or verify any digest.
     */
    private String sha256;

    private String ensize;

    private String icon;

    private String url;

    /**
     * 预览图
     */
    private List<String> screenShots;

    /**
     * 一句话简介
     */
    private String oneSentence;

    /**
     * Plain int with no constants defined for it in this class; an instance whose setter never ran
     * reports 0.
     */
    private int rpkType;

    private String snapShot;

    private String streamInfo;

    private String appIntro;

    private String developer;

    private String tagName;

    /**
     * Public and initialised to an empty ArrayList, so an instance that never had the setter
     * called returns an empty list, not null; setSubpackageInfoList stores whatever it receives,
     * null included, and callers can also assign the field directly.
     */
    public List<SubpackageInfo> subpackageInfoList = new ArrayList<>();


    private String nonAdaptIcon;

    private String nonAdaptDesc;

    /**
     * Read and written by two accessor pairs, getNonAdaptType/setNonAdaptType and
     * getmNonAdaptType/setmNonAdaptType, which share this one field, so a write through either
     * pair is seen by both getters.
     */
    private int mNonAdaptType;

    private String mShowDetailUrl;

    private int mDetailType;

    private int mExemptionType;

    /**
     * Starts at -1, so an instance whose setter never ran reports -1 rather than the int default
     * 0.
     */
    private int isGame = -1;

    private String leagueAppId;

    /**
     * A new instance reads as normal until setState changes it, so a bean built without any state
     * update passes isNormal.
     */
    private int state = STATE_NORMAL;

    public int getState() {
        return state;
    }

    /**
     * Accepts any int; a value other than 0, 1 or 2 makes isNormal, isNoData and isHttpError all
     * return false.
     */
    public void setState(int state) {
        this.state = state;
    }

    public boolean isHttpError() {
        return state == HTTP_ERROR;
    }

    public boolean isNoData() {
        return state == STATE_NO_DATA;
    }

    public boolean isNormal() {
        return state == STATE_NORMAL;
    }

    /**
     * These static accessors return the same values as the public constants, e.g. getStateNoData()
     * returns 1.
     */
    public static int getStateNormal() {
        return STATE_NORMAL;
    }

    public static int getStateNoData() {
        return STATE_NO_DATA;
    }

    public static int getHttpError() {
        return HTTP_ERROR;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getSha256() {
        return sha256;
    }

    public void setSha256(String sha256) {
        this.sha256 = sha256;
    }

    public String getEnsize() {
        return ensize;
    }

    public void setEnsize(String ensize) {
        this.ensize = ensize;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * No default is set, so this returns null until setScreenShots has been called; the stored
     * list is returned as it is.
     */
    public List<String> getScreenShots() {
        return screenShots;
    }

    public void setScreenShots(List<String> screenShots) {
        this.screenShots = screenShots;
    }

    public String getOneSentence() {
        return oneSentence;
    }

    public void setOneSentence(String oneSentence) {
        this.oneSentence = oneSentence;
    }

    public int getRpkType() {
        return rpkType;
    }

    public void setRpkType(int rpkType) {
        this.rpkType = rpkType;
    }

    public String getSnapShot() {
        return snapShot;
    }

    public void setSnapShot(String snapShot) {
        this.snapShot = snapShot;
    }

    public String getStreamInfo() {
        return streamInfo;
    }

    public void setStreamInfo(String streamInfo) {
        this.streamInfo = streamInfo;
    }

    public String getAppIntro() {
        return appIntro;
    }

    public void setAppIntro(String appIntro) {
        this.appIntro = appIntro;
    }

    public String getDeveloper() {
        return developer;
    }

    public void setDeveloper(String developer) {
        this.developer = developer;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getNonAdaptIcon() {
        return nonAdaptIcon;
    }

    public void setNonAdaptIcon(String nonAdaptIcon) {
        this.nonAdaptIcon = nonAdaptIcon;
    }

    public String getNonAdaptDesc() {
        return nonAdaptDesc;
    }

    public void setNonAdaptDesc(String nonAdaptDesc) {
        this.nonAdaptDesc = nonAdaptDesc;
    }

    public int getNonAdaptType() {
        return mNonAdaptType;
    }

    public void setNonAdaptType(int mNonAdaptType) {
        this.mNonAdaptType = mNonAdaptType;
    }

    public int getmNonAdaptType() {
        return mNonAdaptType;
    }

    public void setmNonAdaptType(int mNonAdaptType) {
        this.mNonAdaptType = mNonAdaptType;
    }

    public String getmShowDetailUrl() {
        return mShowDetailUrl;
    }

    public void setmShowDetailUrl(String mShowDetailUrl) {
        this.mShowDetailUrl = mShowDetailUrl;
    }

    public int getmDetailType() {
        return mDetailType;
    }

    public void setmDetailType(int mDetailType) {
        this.mDetailType = mDetailType;
    }

    public int getmExemptionType() {
        return mExemptionType;
    }

    public void setmExemptionType(int mExemptionType) {
        this.mExemptionType = mExemptionType;
    }

    public int getIsGame() {
        return isGame;
    }

    public void setIsGame(int isGame) {
        this.isGame = isGame;
    }

    public String getLeagueAppId() {
        return leagueAppId;
    }

    public void setLeagueAppId(String leagueAppId) {
        this.leagueAppId = leagueAppId;
    }

    /**
     * 获取分包信息列表
     *
     * @return List<SubpackageInfo>
     */
    public List<SubpackageInfo> getSubpackageInfoList() {
        // Returns the stored list itself, so a caller adding to it changes this bean's contents.
        return subpackageInfoList;
    }

    /**
     * 设置分包信息列表
     *
     * @param subpackageInfoList 分包信息列表
     */
    public void setSubpackageInfoList(List<SubpackageInfo> subpackageInfoList) {
        this.subpackageInfoList = subpackageInfoList;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and nulls print as the word null, e.g. an
        // unset appId gives appId='null'; lists print through their own toString, and leagueAppId
        // is not part of the output.
        final StringBuffer sb = new StringBuffer("ShareInfoResponseBean{");
        sb.append("state=").append(state);
        sb.append(", appId='").append(appId).append('\'');
        sb.append(", pkgName='").append(pkgName).append('\'');
        sb.append(", versionCode='").append(versionCode).append('\'');
        sb.append(", versionName='").append(versionName).append('\'');
        sb.append(", appName='").append(appName).append('\'');
        sb.append(", sha256='").append(sha256).append('\'');
        sb.append(", ensize='").append(ensize).append('\'');
        sb.append(", icon='").append(icon).append('\'');
        sb.append(", url='").append(url).append('\'');
        sb.append(", screenShots=").append(screenShots);
        sb.append(", oneSentence='").append(oneSentence).append('\'');
        sb.append(", rpkType=").append(rpkType);
        sb.append(", snapShot='").append(snapShot).append('\'');
        sb.append(", streamInfo='").append(streamInfo).append('\'');
        sb.append(", appIntro='").append(appIntro).append('\'');
        sb.append(", developer='").append(developer).append('\'');
        sb.append(", tagName='").append(tagName).append('\'');
        sb.append(", mNonAdaptType=").append(mNonAdaptType);
        sb.append(", nonAdaptIcon='").append(nonAdaptIcon).append('\'');
        sb.append(", nonAdaptDesc='").append(nonAdaptDesc).append('\'');
        sb.append(", mDetailType=").append(mDetailType);
        sb.append(", mShowDetailUrl='").append(mShowDetailUrl).append('\'');
        sb.append(", mExemptionType=").append(mExemptionType);
        sb.append(", isGame=").append(isGame);
        sb.append(", subpackageInfoList=").append(subpackageInfoList);
        sb.append('}');
        return sb.toString();
    }
}
