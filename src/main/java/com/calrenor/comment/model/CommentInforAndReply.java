/*
 * Extends CommentInfor with a public list of reply records for one comment. Since there is no
 * setter, the list is filled through the constructor or by assigning the field directly.
 */
package com.calrenor.comment.model;

import java.io.Serializable;
import java.util.List;

/**
 * 展示列表的实体
 */
public class CommentInforAndReply extends CommentInfor implements Serializable {
    private static final long serialVersionUID = 2652020231411502594L;
    public List<CommentReplyInfor> replylist;//评论下的回复列表
    public List<CommentReplyInfor> getReplylist() {
        return replylist;
    }
    public CommentInforAndReply(){
    }
    public CommentInforAndReply(List<CommentReplyInfor> replylist) {
        this.replylist = replylist;
    }
}
