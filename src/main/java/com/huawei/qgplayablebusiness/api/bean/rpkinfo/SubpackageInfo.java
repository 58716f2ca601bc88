/*
 * Holds the name of one subpackage of a game, as the game server lists it for each game. toString
 * prints it as SubpackageInfo{subpackageName='…'}, quotes included, with null printed as null.
 */
package com.huawei.qgplayablebusiness.api.bean.rpkinfo;

/**
 * 分包信息
 */
public class SubpackageInfo {
    private String subpackageName;

    public String getSubpackageName() {
        return subpackageName;
    }

    public void setSubpackageName(String subpackageName) {
        this.subpackageName = subpackageName;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("SubpackageInfo{");
        sb.append("subpackageName='").append(subpackageName).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
