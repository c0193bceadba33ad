/*
 * Wraps one instance of a BaseModel subtype so view code can hold it, with equality and hashing
 * handed to the wrapped model.
 */
package com.valdano.pga.rydercup.model;

public class MatchAlertsModuleViewModel<T extends BaseModel> {

    private final T model;

    public MatchAlertsModuleViewModel(T model) {
        this.model = model;
    }

    public T model() {
        return model;
    }
    

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MatchAlertsModuleViewModel<?> that = (MatchAlertsModuleViewModel) o;

        // Two wrappers match when their models are both null or are equal under the model's own
        // equals.
        return model != null ? model.equals(that.model) : that.model == null;

    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (model != null ? model.hashCode() : 0);
        return result;
    }
    
}
