package com.selvaro.app.entity;

/**
 * Row of table SEARCH_WORD_ENTITY (see SearchWordEntityDao): one word of the search history.
 */
public class SearchWordEntity {

    private Long id;
    private String word;

    public SearchWordEntity() {
    }

    /**
     * Argument order follows the column order used by SearchWordEntityDao.readEntity.
     */
    public SearchWordEntity(Long id, String word) {
        this.id = id;
        this.word = word;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
