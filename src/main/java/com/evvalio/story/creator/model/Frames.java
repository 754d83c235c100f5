/*
 * Holds the list of frames that a frames response body carries.
 */
package com.evvalio.story.creator.model;

import java.util.List;

public class Frames {

    List<Frame> frames;

    public List<Frame> getFrames() {
        return frames;
    }
}
