package com.selvaro.app.entity;

/**
 * "data" of Alimama items/search.json; nothing reads its contents.
 */
public class AliSearchInfoEntity {
}
