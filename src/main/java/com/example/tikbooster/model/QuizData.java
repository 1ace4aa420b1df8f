package com.example.tikbooster.model;

/**
 * A question with up to five answers. getA to getE read answer_a to answer_e, so the accessor
 * letters and field suffixes must stay paired.
 */
public class QuizData {

    private String question_id;
    private String quiz_category_id;
    private String question_title;
    /**
     * Answers default to null, so an unset option can be told apart from an empty answer.
     */
    private String answer_a=null;
    private String answer_b=null;
    private String answer_c=null;
    private String answer_d=null;
    private String answer_e=null;
    private String description;
    /**
     * Kept as a plain string. Nothing here checks that it matches one of the answers.
     */
    private String right_answer;

    public String getA() {
        return this.answer_a;
    }

    public String getB() {
        return this.answer_b;
    }

    public String getC() {
        return this.answer_c;
    }

    public String getD() {
        return this.answer_d;
    }

    public String getDescription() {
        return this.description;
    }

    public String getE() {
        return this.answer_e;
    }

    public String getQuestion_id() {
        return this.question_id;
    }

    public String getQuestion_title() {
        return this.question_title;
    }

    public String getQuiz_category_id() {
        return this.quiz_category_id;
    }

    public String getRight_answer() {
        return this.right_answer;
    }

    public void setA(String paramString) {
        this.answer_a = paramString;
    }

    public void setB(String paramString) {
        this.answer_b = paramString;
    }

    public void setC(String paramString) {
        this.answer_c = paramString;
    }

    public void setD(String paramString) {
        this.answer_d = paramString;
    }

    public void setDescription(String paramString) {
        this.description = paramString;
    }

    public void setE(String paramString) {
        this.answer_e = paramString;
    }

    public void setQuestion_id(String paramString) {
        this.question_id = paramString;
    }

    public void setQuestion_title(String paramString) {
        this.question_title = paramString;
    }

    public void setQuiz_category_id(String paramString) {
        this.quiz_category_id = paramString;
    }

    public void setRight_answer(String paramString) {
        this.right_answer = paramString;
    }
}
