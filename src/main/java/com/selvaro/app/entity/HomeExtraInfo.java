package com.selvaro.app.entity;

/**
 * Extra part of the home page data, handed to HomeAdapter.setExtraInfo; nothing reads its contents.
 */
public class HomeExtraInfo {
}
