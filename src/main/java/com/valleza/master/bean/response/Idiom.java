/*
 * Models an idiom entry: an int id, a word, a String of pair ids and an optional linked Idiom,
 * with constants naming the keys used for the id, word and pair-id values.
 */
package com.valleza.master.bean.response;

public class Idiom {
  public static final String DB_ID = "_id";
  public static final String DB_WORD = "w";
  public static final String DB_PAIRIDS = "p";

  public int _id;
  public String word;
  public String pairIds;
  /**
   * Direct reference to another Idiom; neither constructor sets it, so it stays null until
   * setPairIdiom is called.
   */
  public Idiom pairIdiom;

  public Idiom getPairIdiom() {
    return pairIdiom;
  }

  public String getPairIds() {
    return pairIds;
  }

  public String getWord() {
    return word;
  }

  public int get_id() {
    return _id;
  }

  public void setPairIdiom(Idiom pairIdiom) {
    this.pairIdiom = pairIdiom;
  }

  public void setPairIds(String pairIds) {
    this.pairIds = pairIds;
  }

  public void setWord(String word) {
    this.word = word;
  }

  public void set_id(int _id) {
    this._id = _id;
  }

  /**
   * With no no-argument constructor, every instance needs an id and a word; this form leaves
   * pairIds null.
   */
  public Idiom(int _id, String word) {
    this._id = _id;
    this.word = word;
  }

  public Idiom(int _id, String word, String pairIds) {
    this._id = _id;
    this.word = word;
    this.pairIds = pairIds;
  }
}
