package com.huawei.qgplayablebusiness.api.bean;

/**
 * The playable config of a lite-games deep link, filled from its JSON.
 */
public class BasePlayableConfig {
}
