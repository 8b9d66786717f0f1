/*
 * Checks ModuleConfig.getParam. It gives null before any params are set, and after that looks keys
 * up in the map, with null for absent keys. Once a fixed value is set, that value is returned for
 * every key, whether the key is in the map or not.
 */
package com.zaltenex.newclass.order;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class OrderConfigTest {

    @Test
    public void aFixedValueAnswersEveryParamElseTheMapDoes() {
        OrderConfig.ModuleConfig config = new OrderConfig.ModuleConfig();
        assertNull(config.getParam("channel"));
        config.setParams(Collections.singletonMap("channel", "tiku"));
        assertEquals("tiku", config.getParam("channel"));
        assertNull(config.getParam("other"));
        config.setFixedValue("fixed");
        assertEquals("fixed", config.getParam("channel"));
        assertEquals("fixed", config.getParam("other"));
    }
}
