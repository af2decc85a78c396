/*
 * Describes one task entry: its ID, name, description, award type and content, period names,
 * status and type, plus a BannerEntity used as its jump target. Setters store their arguments as
 * given and getters return them unchanged, so the lists and the jump object are shared with
 * callers rather than copied.
 */
package com.belnoria.belnoria.mine.bean;

import com.belnoria.belnoria.base.entity.BannerEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so serializing a task also serializes its taskJump object and
 * taskPeriod list. Both must be serializable objects, or null, for that to succeed.
 */
public class TaskInfoBean implements Serializable {

    /**
     * 奖励描述
     */
    private String awardContent;
    /**
     * 奖励类型
     */
    private String awardType;
    /**
     * 描述
     */
    private String taskDesc;
    /**
     * 任务ID
     */
    private String taskId;
    /**
     * 任务跳转对象
     */
    private BannerEntity taskJump;
    /**
     * 任务名称
     */
    private String taskName;
    /**
     * 周期名称
     */
    private List<String> taskPeriod;
    /**
     * 状态
     */
    private int taskStatus;
    /**
     * 任务类型
     */
    private Long taskType;

    public String getAwardContent() {
        return awardContent;
    }

    public String getAwardType() {
        return awardType;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public String getTaskId() {
        return taskId;
    }

    public BannerEntity getTaskJump() {
        return taskJump;
    }

    public String getTaskName() {
        return taskName;
    }

    public List<String> getTaskPeriod() {
        return taskPeriod;
    }

    /**
     * Status is a primitive int, so an unset status reads 0 and cannot be told apart from a status
     * set to 0.
     */
    public int getTaskStatus() {
        return taskStatus;
    }

    /**
     * Task type is a boxed Long and returns null when never set; unboxing it into a long in that
     * case throws NullPointerException.
     */
    public Long getTaskType() {
        return taskType;
    }

    public void setAwardContent(String awardContent) {
        this.awardContent = awardContent;
    }

    public void setAwardType(String awardType) {
        this.awardType = awardType;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskJump(BannerEntity taskJump) {
        this.taskJump = taskJump;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskPeriod(List<String> taskPeriod) {
        this.taskPeriod = taskPeriod;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setTaskType(Long taskType) {
        this.taskType = taskType;
    }
}
