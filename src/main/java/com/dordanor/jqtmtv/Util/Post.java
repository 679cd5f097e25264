package com.dordanor.jqtmtv.Util;

import com.dordanor.jqtmtv.Model.EventBusModel;

import de.greenrobot.event.EventBus;

/**
 * Posts a text event; the screens receive it as an EventBusModel and read model.data in
 * RebackRefresh.
 */
public class Post {

    public static void sendData(String data) {
        EventBus.getDefault().post(new EventBusModel(data));
    }
}
