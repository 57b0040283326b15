package com.selvaro.app.entity;

/**
 * Answer of the Taobao wdetail item page; nothing reads its contents.
 */
public class AliWdetailInfoEntity {
}
