/*
 * Nodes for the help center's node adapter: a HelpContentBean is an expandable parent whose
 * articles arrive from JSON as children. The adapter reads getChildNode, which returns
 * childrenNode instead. That list is transient, so Gson never fills it. A caller must build it
 * from children and pass it to setChildrenNode, or the node has nothing to expand.
 */
package com.nj.baijiayun.module_public.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

/**
 * 帮助中心的一个条目（可展开），children 为其下的文章
 */
public class HelpContentBean extends BaseExpandNode {

    private int id;
    private String name;
    private List<ChildrenBean> children;
    private transient List<BaseNode> childrenNode;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildrenNode(List<BaseNode> childrenNode) {
        this.childrenNode = childrenNode;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childrenNode;
    }

    /**
     * 一篇帮助文章：标题、HTML 内容和可选的视频
     */
    public static class ChildrenBean extends BaseNode implements Serializable {

        private int id;
        private String title;
        private String content;
        private String video_url;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getVideo_url() {
            return video_url;
        }

        @Override
        public List<BaseNode> getChildNode() {
            // Articles are leaves, so they report no child nodes.
            return null;
        }
    }
}
