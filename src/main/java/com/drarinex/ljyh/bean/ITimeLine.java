/*
 * Read-only accessors for one timeline entry: its QZ name and id, post and user ids, content,
 * type, images, creation time, counts and status flags. Extending Serializable makes every
 * implementation a Serializable type.
 */
package com.drarinex.ljyh.bean;

import java.io.Serializable;

public interface ITimeLine extends Serializable {
    String getQZName();
    long getQZID();

    long getTimeLineId();

    long getTimeLineUserId();

    String getTimeLineContent();

    int getTimeLineType();

    String getTimeLineImages();

    String getTimeLineCreateTime();

    int getTimeLineLikeCount();

    int getTimeLinePLCount();

    int getTimeLineLikeStatus();

    int getTimeLineUserFollowStatus();
}
