// Stand-in for the Brightcove Player SDK (not served): a picture-in-picture misuse.
package com.brightcove.player.pictureinpicture;

public class PictureInPictureManagerException extends Exception {
    public PictureInPictureManagerException(String message) { super(message); }
}
