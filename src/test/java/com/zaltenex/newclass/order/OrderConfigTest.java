package com.zaltenex.newclass.order;

import com.fenqile.core.FqlPaySDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrderConfigTest {

    @Test
    public void buildingTheConfigInitialisesThePaySdk() {
        OrderConfig.setModuleConfig(new OrderConfig.ModuleConfig.Builder(RuntimeEnvironment.getApplication())
                .setClientId("fql-client")
                .setDebug(true)
                .setParams(Collections.singletonMap("channel", "tiku"))
                .build());

        assertEquals("fql-client", FqlPaySDK.getClientId());
        assertTrue(FqlPaySDK.isDebug());
        assertEquals("tiku", OrderConfig.getModuleConfig().getParam("channel"));
    }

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
