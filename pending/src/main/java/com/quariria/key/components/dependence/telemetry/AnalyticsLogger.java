/*
 * Sends log lines to AnalyticsOps as LOG_EVENT records and serves as the sink that the logging
 * layer calls. The four level methods all take the same path. Each checks StrategyManager's
 * log-collection switch on the caller's thread, then posts a task to DKWorkHandler. That task
 * bumps a running counter and builds the event from the index, the tag and the message cut to at
 * most 450 characters. The level is not recorded, so events from different methods differ only in
 * index, tag and text. Every posted task reads and writes the one counter field.
 */
package com.quariria.key.components.dependence.telemetry;

import com.quariria.ares.AnalyticsOps;
import com.quariria.ares.AnalyticsValue;
import com.quariria.key.components.implementation.analytics.AnalyticsEvents;
import com.quariria.key.components.implementation.analytics.AnalyticsSink;
import com.quariria.key.tools.DKWorkHandler;

/**
 * 自定义日志输出器
 */
public final class AnalyticsLogger implements AnalyticsSink {

    /**
     * Starts at 0, so the first event carries index 1. On reaching Long.MAX_VALUE it is reset to
     * 0, and the next index is 1 again.
     */
    long sequence = 0;

    @Override
    public void logDebug(final String tag, final String message) {
        // The check happens before posting, so a task that is already queued still sends its event
        // if the switch changes afterwards.
        if(!StrategyManager.getInstance().isLogCollect()){
            return;
        }
        DKWorkHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (sequence >= Long.MAX_VALUE){
                    sequence = 0;
                }
                sequence++;
                // The message must be non-null, because length() is called on it inside the task.
                // For example, a 600-character message sends its first 450 characters, and a
                // 20-character one is sent whole.
                AnalyticsOps.addExecuteEvent(AnalyticsEvents.LOG_EVENT, new AnalyticsValue()
                        .put("index", sequence)
                        .put("tag", tag)
                        .put("log", message.substring(0, message.length() > 450 ? 450 : message.length()))
                );
            }
        });
    }

    /**
     * Same path as logDebug; the event does not record that it came from info.
     */
    @Override
    public void logInfo(final String tag, final String message) {
        if(!StrategyManager.getInstance().isLogCollect()){
            return;
        }
        DKWorkHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (sequence >= Long.MAX_VALUE){
                    sequence = 0;
                }
                sequence++;
                AnalyticsOps.addExecuteEvent(AnalyticsEvents.LOG_EVENT, new AnalyticsValue()
                        .put("index", sequence)
                        .put("tag", tag)
                        .put("log", message.substring(0, message.length() > 450 ? 450 : message.length()))
                );
            }
        });
    }

    /**
     * Same path as logDebug, with the same 450-character cut.
     */
    @Override
    public void logWarn(final String tag,final String message) {
        if(!StrategyManager.getInstance().isLogCollect()){
            return;
        }
        DKWorkHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (sequence >= Long.MAX_VALUE){
                    sequence = 0;
                }
                sequence++;
                AnalyticsOps.addExecuteEvent(AnalyticsEvents.LOG_EVENT, new AnalyticsValue()
                        .put("index", sequence)
                        .put("tag", tag)
                        .put("log", message.substring(0, message.length() > 450 ? 450: message.length()))
                );
            }
        });
    }
    /**
     * Same path as logDebug; errors are not sent with any priority over other levels.
     */
    @Override
    public void logError(final String tag, final String message) {
        if(!StrategyManager.getInstance().isLogCollect()){
            return;
        }
        DKWorkHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (sequence >= Long.MAX_VALUE){
                    sequence = 0;
                }
                sequence++;
                AnalyticsOps.addExecuteEvent(AnalyticsEvents.LOG_EVENT, new AnalyticsValue()
                        .put("index", sequence)
                        .put("tag", tag)
                        .put("log", message.substring(0, message.length() > 450 ? 450 : message.length()))
                );
            }
        });
    }
}
