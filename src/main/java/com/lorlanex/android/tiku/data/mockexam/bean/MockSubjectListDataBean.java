package com.lorlanex.android.tiku.data.mockexam.bean;

/**
 * A mock exam the user has applied for.
 */
public class MockSubjectListDataBean {
    private String id;
    private String mockName;

    public String getId() {
        return id;
    }

    public String getMockName() {
        return mockName;
    }
}
