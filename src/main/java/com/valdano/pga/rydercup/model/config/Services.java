/*
 * Holds the service URL read from the "ip_locator" key and gives the class value equality, so two
 * instances match when their stored strings are equal or both null.
 */
package com.valdano.pga.rydercup.model.config;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

public class Services extends BaseModel {
    @SerializedName("ip_locator")
    private String mIpLocatorUrl;
    
    public String getIpLocatorUrl() {
        return mIpLocatorUrl;
    }
    
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        
        Services services = (Services) o;
        
        return mIpLocatorUrl != null ? mIpLocatorUrl.equals(services.mIpLocatorUrl)
                : services.mIpLocatorUrl == null;
        
    }
    
    
    @Override
    public int hashCode() {
        // A null URL hashes to 0, which matches equals treating two nulls as equal.
        return mIpLocatorUrl != null ? mIpLocatorUrl.hashCode() : 0;
    }
    
    
}
