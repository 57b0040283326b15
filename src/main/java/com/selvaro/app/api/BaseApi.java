/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.selvaro.app.api;

public interface BaseApi {

}
