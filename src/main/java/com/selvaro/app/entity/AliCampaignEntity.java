package com.selvaro.app.entity;

/**
 * "data" of Alimama applyForCommonCampaign.json and joinedCampaigns.json; nothing reads its contents.
 */
public class AliCampaignEntity {
}
