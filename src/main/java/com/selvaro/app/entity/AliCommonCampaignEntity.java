/*
 * Holds one campaign record that Gson fills from JSON, with a getter and setter for each field.
 * The JSON keys mix capitalised names such as CampaignID with camel-case names such as
 * commissionRate. Each @SerializedName must match the server's key exactly, even where the Java
 * field name already matches it.
 */
package com.selvaro.app.entity;

import com.google.gson.annotations.SerializedName;

public class AliCommonCampaignEntity {

    /**
     * Read as a JSON number into a double, whereas AvgCommission below is kept as the raw string.
     */
    @SerializedName("commissionRate")
    private double commissionRate;
    /**
     * Kept as a long so that IDs beyond the int range still fit.
     */
    @SerializedName("CampaignID")
    private long CampaignID;
    @SerializedName("CampaignName")
    private String CampaignName;
    @SerializedName("CampaignType")
    private String CampaignType;
    @SerializedName("AvgCommission")
    private String AvgCommission;
    /**
     * Gson writes this field directly by reflection, so the isExist/setExist accessor names have
     * no effect on parsing.
     */
    @SerializedName("Exist")
    private boolean Exist;
    /**
     * An int whose values nothing in this class interprets.
     */
    @SerializedName("manualAudit")
    private int manualAudit;
    /**
     * A long, like CampaignID.
     */
    @SerializedName("ShopKeeperID")
    private long ShopKeeperID;
    /**
     * Kept as an unparsed string, so any structure inside it is left for the caller to read.
     */
    @SerializedName("Properties")
    private String Properties;

    public double getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(double commissionRate) {
        this.commissionRate = commissionRate;
    }

    public long getCampaignID() {
        return CampaignID;
    }

    public void setCampaignID(long CampaignID) {
        this.CampaignID = CampaignID;
    }

    public String getCampaignName() {
        return CampaignName;
    }

    public void setCampaignName(String CampaignName) {
        this.CampaignName = CampaignName;
    }

    public String getCampaignType() {
        return CampaignType;
    }

    public void setCampaignType(String CampaignType) {
        this.CampaignType = CampaignType;
    }

    public String getAvgCommission() {
        return AvgCommission;
    }

    public void setAvgCommission(String AvgCommission) {
        this.AvgCommission = AvgCommission;
    }

    public boolean isExist() {
        return Exist;
    }

    public void setExist(boolean Exist) {
        this.Exist = Exist;
    }

    public int getManualAudit() {
        return manualAudit;
    }

    public void setManualAudit(int manualAudit) {
        this.manualAudit = manualAudit;
    }

    public long getShopKeeperID() {
        return ShopKeeperID;
    }

    public void setShopKeeperID(long ShopKeeperID) {
        this.ShopKeeperID = ShopKeeperID;
    }

    public String getProperties() {
        return Properties;
    }

    public void setProperties(String Properties) {
        this.Properties = Properties;
    }
}
