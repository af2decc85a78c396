/*
 * Block item contract that exposes a second list of activities.
 */
package com.belnoria.belnoria.find.block.activity;

import com.belnoria.belnoria.base.block.base.IIovBlockItem;
import com.belnoria.belnoria.find.entity.ActivityEntity;

import java.util.List;

public interface IActivityItemBlockItem extends IIovBlockItem {

    List<ActivityEntity> getOtherActivityData();

}
