/*
 * Gson model of an upgrade prompt: whether to show it, its delay, the message, the texts of two
 * buttons, the url, and the compulsion and download flags. Missing JSON keys leave the defaults 0,
 * false or null. It is Serializable, and every field is a primitive or a String, so it can be
 * written with Java serialization as it is.
 */
package com.selvaro.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Upgrade implements Serializable{

    @SerializedName("delay")
    private int delay;
    @SerializedName("show")
    private boolean isShow;
    @SerializedName("message")
    private String message;
    @SerializedName("leftBtn")
    private String leftBtnText;
    @SerializedName("rightBtn")
    private String rightBtnText;

    @SerializedName("url")
    private String url;
    /**
     * The JSON keys isCompulsion and isDownload keep the is prefix, while "show" maps to isShow; a
     * field can be renamed freely as long as its SerializedName stays.
     */
    @SerializedName("isCompulsion")
    private boolean isCompulsion;

    @SerializedName("isDownload")
    private boolean isDownload;

    public boolean isCompulsion() {
        return isCompulsion;
    }

    public void setCompulsion(boolean compulsion) {
        isCompulsion = compulsion;
    }

    public boolean isDownload() {
        return isDownload;
    }

    public void setDownload(boolean download) {
        isDownload = download;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setIsShow(boolean show) {
        isShow = show;
    }

    public String getLeftBtnText() {
        return leftBtnText;
    }

    public void setLeftBtnText(String leftBtnText) {
        this.leftBtnText = leftBtnText;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRightBtnText() {
        return rightBtnText;
    }

    public void setRightBtnText(String rightBtnText) {
        this.rightBtnText = rightBtnText;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // isCompulsion and isDownload are left out, so two objects that differ only in those flags
        // print the same.
        return "Upgrade{" +
                "delay=" + delay +
                ", isShow=" + isShow +
                ", message='" + message + '\'' +
                ", leftBtnText='" + leftBtnText + '\'' +
                ", rightBtnText='" + rightBtnText + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
