/*
 * Carries the values of one lite-games deep link through plain getters and setters with no checks;
 * a field that is never set stays null.
 */
package com.huawei.qgplayablebusiness.api.bean;

/**
 * What a lite-games deep link says about the game to play.
 */
public class BasePlayableInfo {
    private String gamePackageName;

    private String independentSubpackageName;

    /**
     * A parsed link without a playableConfig value still gets a non-null config, as
     * DeepLinkUtilsTest checks, so readers of parsed links need not test it for null.
     */
    private BasePlayableConfig playableConfig;

    /**
     * createDeeplink carries this value into the link it builds, as it is for the hwfastapp form
     * and URL-encoded for the lite-games app's form.
     */
    private String gepInfo;

    private String referrer;

    public String getGamePackageName() {
        return gamePackageName;
    }

    public void setGamePackageName(String gamePackageName) {
        this.gamePackageName = gamePackageName;
    }

    public String getIndependentSubpackageName() {
        return independentSubpackageName;
    }

    public void setIndependentSubpackageName(String independentSubpackageName) {
        this.independentSubpackageName = independentSubpackageName;
    }

    public BasePlayableConfig getPlayableConfig() {
        return playableConfig;
    }

    public void setPlayableConfig(BasePlayableConfig playableConfig) {
        this.playableConfig = playableConfig;
    }

    public String getGepInfo() {
        return gepInfo;
    }

    public void setGepInfo(String gepInfo) {
        this.gepInfo = gepInfo;
    }

    public String getReferrer() {
        return referrer;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }
}
