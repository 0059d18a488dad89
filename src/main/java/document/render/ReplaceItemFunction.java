/*
 * Replaces one answer of a form field with the text it is invoked with and stores the result back
 * into questionState's map. That map is nested: the outer key is answersState's count and the
 * inner key is the form field's id, whose value is the answer list.
 */
package document.render;

import app.document2.FormField;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ReplaceItemFunction implements kotlin.jvm.functions.Function1 {

    public final LazyCountAndMap answersState;
    public final int index;

    public final LazyCountAndMap questionState;

    public final FormField formField;

    public final List currentAnswers;

    public ReplaceItemFunction(List currentAnswers, FormField formField, int index, LazyCountAndMap questionState, LazyCountAndMap answersState) {
        this.currentAnswers = currentAnswers;
        this.formField = formField;
        this.index = index;
        this.questionState = questionState;
        this.answersState = answersState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        le.k_2.g(str, "replacement");
        // updatedAnswers comes from vd.o_2.q1 over currentAnswers and has index set; an index
        // outside that list makes ArrayList.set throw IndexOutOfBoundsException.
        ArrayList updatedAnswers = vd.o_2.q1(this.currentAnswers);
        updatedAnswers.set(this.index, str);
        LazyCountAndMap questionState = this.questionState;
        Map map = questionState.getMap();
        LazyCountAndMap answersState = this.answersState;
        Integer count = answersState.getCount();
        Map existing = (Map) questionState.getMap().get(answersState.getCount());
        // When there is no inner map yet for this count, vd.w_2.g is used as the starting map
        // before formField.id is added.
        Map answersById = existing == null ? vd.w_2.g : existing;
        Integer id = this.formField.id;
        Map updatedById = vd.b0_2.b0(answersById, new kotlin.Pair(id, updatedAnswers));
        Map updatedMap = vd.b0_2.b0(map, new kotlin.Pair(count, updatedById));
        questionState.mapLazy.setValue(updatedMap);
        return ud.o_2.a;
    }
}
