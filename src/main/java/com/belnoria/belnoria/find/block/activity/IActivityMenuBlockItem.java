/*
 * Contract read by the menu layout: getType supplies the title, the adapter type and the
 * navigation extras, and getActivityData supplies the grid.
 */
package com.belnoria.belnoria.find.block.activity;

import com.belnoria.belnoria.base.block.base.IIovBlockItem;
import com.belnoria.belnoria.find.constant.ActivityTypeEnum;
import com.belnoria.belnoria.find.entity.ActivityEntity;

import java.util.List;

public interface IActivityMenuBlockItem extends IIovBlockItem {

    List<ActivityEntity> getActivityData();

    ActivityTypeEnum getType();

}
