/*
 * Derives a single ContentType from the "type" list in the JSON and bases equality and hashing on
 * that derived value rather than on the list itself.
 */
package com.valdano.pga.rydercup.model.content;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.enums.ContentType;
import com.valdano.pga.rydercup.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class ContentSettings extends BaseModel {
    @SerializedName("type") private List<ContentType>
            types =
            new ArrayList<>();
 
    
    @Nullable
    public ContentType getContentType(){
        // A single entry is returned as is, and exactly gallery, video and article in any order
        // give all. Anything else gives null, e.g. an empty list, two entries, or [video, video,
        // article], so all such lists compare equal.
        if(types.size() == 1){
            return types.get(0);
        }

        if( types.size() == 3 && types.contains(ContentType.gallery) && types.contains(ContentType.video) && types.contains(ContentType.article)){
            return ContentType.all;
        }
        return null;
    }


    @Override
    public boolean equals(Object o) {
        return o instanceof ContentSettings && getContentType() == ((ContentSettings) o).getContentType();
    }


    @Override
    public int hashCode() {
        ContentType type = getContentType();
        return type != null ? type.hashCode() : 0;
    }
}
