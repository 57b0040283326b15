package com.selvaro.app.entity;

/**
 * Answer of Alimama guideAdd.json, which carries nothing the app reads.
 */
public class AlimamaEmptyResult {
}
