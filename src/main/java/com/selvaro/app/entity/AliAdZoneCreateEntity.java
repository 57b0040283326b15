package com.selvaro.app.entity;

/**
 * "data" of Alimama selfAdzoneCreate.json; nothing reads its contents.
 */
public class AliAdZoneCreateEntity {
}
