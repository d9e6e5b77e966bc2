/*
 * Plain holder pairing a frame's path with whether that frame is available.
 */
package com.miberex.firetext.instaframe.model;

public class FrameModel {
    public String FramePath;
    public Boolean IsAvailable;

    public FrameModel(String framePath, Boolean isAvailable)
    {
        this.FramePath=framePath;
        this.IsAvailable=isAvailable;
    }
}
