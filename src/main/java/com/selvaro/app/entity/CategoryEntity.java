package com.selvaro.app.entity;

/**
 * Second-level categories of 1/coupon/getCategory. CategoryPresenter hands it to CategoryView.renderCategory as it is; nothing reads its contents.
 */
public class CategoryEntity {
}
