package com.selvaro.app.entity;

/**
 * "data" of Alimama getAuctionCode.json; nothing reads its contents.
 */
public class AliAuctionCodeEntity {
}
