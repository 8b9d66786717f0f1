package com.lorlanex.android.tiku.storage.bean;

/**
 * A material (a chapter of questions) of a subject's box; category_id is the subject.
 */
public class Materiale {
    private Long id;
    private String name;
    private Long category_id;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** True when the material is of the box's subject. */
    public boolean belongToThisBox(QuestionBox box) {
        return category_id != null && category_id.equals(box.getCategory_id());
    }
}
