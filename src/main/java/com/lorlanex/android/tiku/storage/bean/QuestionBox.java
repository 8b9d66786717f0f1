package com.lorlanex.android.tiku.storage.bean;

/**
 * A question bank: the questions of one subject (category_id) of an exam (second_category).
 * permission is the user's access level to it; isSelected marks the bank the user studies.
 */
public class QuestionBox {
    private Long id;
    private String name;
    private Long category_id;
    private Long second_category;
    private Integer permission;
    private Boolean isSelected;

    public QuestionBox() {
    }

    public QuestionBox(Long id, String name, Long category_id, Long second_category, Integer permission, Boolean isSelected) {
        this.id = id;
        this.name = name;
        this.category_id = category_id;
        this.second_category = second_category;
        this.permission = permission;
        this.isSelected = isSelected;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getCategory_id() {
        return category_id;
    }

    public void setCategory_id(Long category_id) {
        this.category_id = category_id;
    }

    public Long getSecond_category() {
        return second_category;
    }

    public void setSecond_category(Long second_category) {
        this.second_category = second_category;
    }

    public Integer getPermission() {
        return permission;
    }

    public void setPermission(Integer permission) {
        this.permission = permission;
    }

    public Boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    /** The box's count in a list (collected or wrong questions); not stored. */
    public transient int total;
    /** The box id as the server's totals name it; not stored. */
    public transient String box_id;
}
