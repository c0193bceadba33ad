/*
 * Holds one notification option: a uniqueName fixed at construction, plus a mutable description
 * and a registered flag that callers read and toggle.
 */
package com.valdano.pga.rydercup.viewmodels;

import com.valdano.pga.rydercup.model.BaseModel;

/**
 * One alert the user can subscribe to; uniqueName names its push tag(s).
 */
public class BaseNotificationViewModel extends BaseModel {

    private final String uniqueName;
    private String description;
    /**
     * Starts false and changes only through setRegistered.
     */
    private boolean registered;

    public BaseNotificationViewModel(String uniqueName) {
        this.uniqueName = uniqueName;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isRegistered() {
        return registered;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }
}
