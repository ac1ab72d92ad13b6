package app.analytics.event;

import java.util.LinkedHashMap;

/**
 * 打点信息事件
 */
public interface EventPayload {

    /**
     * 构建参数
     *
     * @return LinkedHashMap<String, String>
     */
    LinkedHashMap<String, String> build();

    /**
     * 返回事件名
     *
     * @return 事件名
     */
    String getEventName();
}
