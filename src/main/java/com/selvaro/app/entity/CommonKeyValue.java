package com.selvaro.app.entity;

/**
 * Row of table COMMON_KEY_VALUE (see CommonKeyValueDao): a value stored under a unique key, e.g.
 * the Alimama "cookie" and "userAgent".
 */
public class CommonKeyValue {

    private Long id;
    private String key;
    private String value;

    public CommonKeyValue() {
    }

    /**
     * Argument order follows the column order used by CommonKeyValueDao.readEntity.
     */
    public CommonKeyValue(Long id, String key, String value) {
        this.id = id;
        this.key = key;
        this.value = value;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
