/*
 * Holds one quiz question as Strings: ids for the question and its category, a title, up to five
 * answer texts, a description and the right answer. The answer accessors use the letters getA to
 * getE and setA to setE over fields named answer_a to answer_e. So a parser that reads fields sees
 * the underscore names, while callers use the letters.
 */
package com.example.tikbooster.model;

public class QuizData {

    private String question_id;
    private String quiz_category_id;
    private String question_title;
    /**
     * All five answers start null, and any that is never set stays null, so callers must
     * null-check before showing one.
     */
    private String answer_a=null;
    private String answer_b=null;
    private String answer_c=null;
    private String answer_d=null;
    private String answer_e=null;
    private String description;
    /**
     * Stored as text with no check against the five answers; a caller comparing it to a choice
     * must match its exact form.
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

    public void setA(String answer_a) {
        this.answer_a = answer_a;
    }

    public void setB(String answer_b) {
        this.answer_b = answer_b;
    }

    public void setC(String answer_c) {
        this.answer_c = answer_c;
    }

    public void setD(String answer_d) {
        this.answer_d = answer_d;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setE(String answer_e) {
        this.answer_e = answer_e;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setQuestion_title(String question_title) {
        this.question_title = question_title;
    }

    public void setQuiz_category_id(String quiz_category_id) {
        this.quiz_category_id = quiz_category_id;
    }

    public void setRight_answer(String right_answer) {
        this.right_answer = right_answer;
    }
}
