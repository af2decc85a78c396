/*
 * Process-wide singleton that holds the command list CommandTool searches by encode. The list
 * starts empty until initCommand replaces it with the caller's list. That list is kept by
 * reference, so later changes the caller makes to it show up in lookups. getAllCommandList also
 * hands out the live list rather than a copy.
 */
package com.quariria.key.config.vehiclecommand;

import com.quariria.key.config.vehiclecommand.bean.CommandBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class QuaririaCommandPool {


    private List<CommandBean> allCommandList = new CopyOnWriteArrayList<>();

    private static QuaririaCommandPool instance = new QuaririaCommandPool();

    private QuaririaCommandPool() {

    }

    /**
     * 根据Encode获取CommandBean
     *
     * @param encode encode
     * @return CommandBean
     */
    CommandBean getCommandByEncode(int encode) {

        // Linear scan that returns the first bean whose encode matches, or null. If two beans
        // share an encode, the later one is never found.
        for (CommandBean bean : allCommandList) {

            if (bean.getEncode() == encode) {
                return bean;
            }
        }

        return null;
    }

    /**
     * 单例
     *
     * @return QuaririaCommandPool
     */
    public static QuaririaCommandPool getInstance() {
        return instance;
    }

    /**
     * 获取所有命令集合
     *
     * @return List<CommandBean>
     */
    public List<CommandBean> getAllCommandList() {
        return allCommandList;
    }

    /**
     * 上层传递下来的命令集合
     *
     * @param allCommandList CommandBean集合
     */
    public void initCommand(ArrayList<CommandBean> allCommandList) {
        this.allCommandList = allCommandList;
    }

}
