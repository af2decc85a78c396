/*
 * Models a questionnaire as an id, a name, remarks and a list of subjects. Each subject has an id,
 * text, an integer type and a list of items, and each item has a title, a pushScrm string and a
 * check flag. The check flag records whether an item is selected, so answers are stored by setting
 * it on the items inside each subject's list. The setters store list references as passed, and
 * every list is null until its setter is called.
 */
package com.belnoria.belnoria.find.entity;

import java.util.List;

/**
 * 问卷题目实体类
 */
public class QuestionnaireSurveyEntity {

    private String id;
    private String name;
    private String remarks;
    /**
     * Null until setTquestionnaireSubjectDos is called, so readers must allow for a missing list.
     */
    private List<QuestionnaireSubjectDos> tquestionnaireSubjectDos;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRemarks() {
        return remarks;
    }

    public List<QuestionnaireSubjectDos> getTquestionnaireSubjectDos() {
        return tquestionnaireSubjectDos;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTquestionnaireSubjectDos(List<QuestionnaireSubjectDos> tquestionnaireSubjectDos) {
        this.tquestionnaireSubjectDos = tquestionnaireSubjectDos;
    }

    public static class QuestionnaireSubjectDos {
        /**
         * id : 题目id
         * name : 题目内容
         * type : 题目类型
         * item : 选项列表
         */

        private String id;
        private String name;
        /**
         * Integer question type; this class defines no meanings for its values, so callers
         * interpret them.
         */
        private int type;
        private List<questionItem> item;

        public String getId() {
            return id;
        }

        public List<questionItem> getItem() {
            return item;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItem(List<questionItem> item) {
            this.item = item;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * One option of a subject; check defaults to false, so a newly created item is unselected
         * until setCheck(true) is called.
         */
        public static class questionItem{

            private String title;
            private String pushScrm;
            private boolean check;  //是否选中

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getPushScrm() {
                return pushScrm;
            }

            public void setPushScrm(String pushScrm) {
                this.pushScrm = pushScrm;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
