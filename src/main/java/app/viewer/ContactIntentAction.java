/*
 * Turns a parsed contact into an action. With action code 0 it fills an Android contact-insert
 * intent with the name, organisation, title, up to three phones and emails, one postal address and
 * a note, then starts it through AppUtilsKt2.startActivityOrToast. Any other code passes only the
 * contact name to DocumentUtils.setContact. Every text value goes through te.n_2.H1 with 2000, or
 * 20000 for the note, before it is put as an extra.
 */
package app.viewer;

import android.content.Context;
import android.content.Intent;
import app.document2.Contact;
import app.document2.LabeledValue;
import app.document2.VCardParser;
import java.util.Iterator;
import java.util.List;

public final class ContactIntentAction implements kotlin.jvm.functions.Function0 {
  public final Contact $contact;
  public final int $action;
  public final IntentSupport $host;

  public ContactIntentAction(IntentSupport host, Contact contact, int action) {
    this.$action = action;
    this.$host = host;
    this.$contact = contact;
  }

  @Override
  public final Object invoke() {
    kotlin.Unit unit = ud.o_2.a;
    switch (this.$action) {
      case 0:{
        IntentSupport host = this.$host;
        Contact contact = this.$contact;
        Context context = host.context;
        // The INSERT action with the contact directory MIME type opens the platform's new-contact
        // screen, which reads the string extras below by their insert keys.
        Intent intent = new Intent("android.intent.action.INSERT");
        intent.setType("vnd.android.cursor.dir/contact");
        intent.putExtra("name", te.n_2.H1(2000, contact.name));
        String org = contact.org;
        if (org != null) {
          intent.putExtra("company", te.n_2.H1(2000, org));
        }
        String title = contact.title;
        if (title != null) {
          intent.putExtra("job_title", te.n_2.H1(2000, title));
        }

        // Each pair holds a value extra key and its type extra key, and the loop index i picks the
        // pair: the first phone goes to phone/phone_type, the second to secondary_phone and so on.
        List phoneKeys = o7.s_2.x(new kotlin.Pair[]{new kotlin.Pair("phone", "phone_type"), new kotlin.Pair("secondary_phone", "secondary_phone_type"), new kotlin.Pair("tertiary_phone", "tertiary_phone_type")});
        int size = phoneKeys.size();
        Iterator it = vd.o_2.h1(contact.phones, size).iterator();
        int i = 0;
        while (it.hasNext()) {
          Object next = it.next();
          int nextIndex = i + 1;
          // The index check only trips after int overflow.
          if (i < 0) {
            o7.s_2.N();
            throw null;
          }
          LabeledValue phone = (LabeledValue) next;
          String valueKey = (String) ((kotlin.Pair) phoneKeys.get(i)).getFirst();
          Object typeMap = VCardParser.typeMap;
          intent.putExtra(valueKey, te.n_2.H1(2000, VCardParser.stripTelPrefix(phone.value)));
          String label = phone.label;
          if (label != null) {
            String typeKey = (String) ((kotlin.Pair) phoneKeys.get(i)).getSecond();

            int value;
            // vCard labels map to the platform's phone type codes and are compared
            // case-sensitively: CELL gives 2 (mobile) and MAIN gives 12, while any unlisted label,
            // such as VOICE or lowercase cell, gives 7 (other). A phone with no label sends no
            // type extra.
            switch (label) {
              case "HOME":
                value = 1;
                break;
              case "WORK":
                value = 3;
                break;
              case "CELL":
                value = 2;
                break;
              case "FAX":
                value = 4;
                break;
              case "PAGER":
                value = 6;
                break;
              case "MAIN":
                value = 12;
                break;
              default:
                value = 7;
                break;
            }
            intent.putExtra(typeKey, value);
          }
          i = nextIndex;
        }

        List emailKeys = o7.s_2.x(new kotlin.Pair[]{new kotlin.Pair("email", "email_type"), new kotlin.Pair("secondary_email", "secondary_email_type"), new kotlin.Pair("tertiary_email", "tertiary_email_type")});
        int emailCount = emailKeys.size();
        Iterator emailIterator = vd.o_2.h1(contact.emails, emailCount).iterator();
        int emailIndex = 0;
        while (emailIterator.hasNext()) {
          Object next = emailIterator.next();
          int nextEmailIndex = emailIndex + 1;
          if (emailIndex < 0) {
            o7.s_2.N();
            throw null;
          }
          LabeledValue email = (LabeledValue) next;
          intent.putExtra((String) ((kotlin.Pair) emailKeys.get(emailIndex)).getFirst(), te.n_2.H1(2000, email.value));
          String emailLabel = email.label;
          if (emailLabel != null) {
            // Email types follow the same scheme with fewer codes: HOME is 1, WORK is 2 and
            // anything else is 3.
            intent.putExtra((String) ((kotlin.Pair) emailKeys.get(emailIndex)).getSecond(), emailLabel.equals("HOME") ? 1 : emailLabel.equals("WORK") ? 2 : 3);
          }
          emailIndex = nextEmailIndex;
        }

        // Only one address is sent, the one vd.o_2.u0 returns from the list; a null result leaves
        // out postal.
        LabeledValue address = (LabeledValue) vd.o_2.u0(contact.addresses);
        if (address != null) {
          intent.putExtra("postal", te.n_2.H1(2000, address.value));
        }

        String note = contact.note;
        if (note != null) {
          intent.putExtra("notes", te.n_2.H1(20000, note));
        }

        AppUtilsKt2.startActivityOrToast(context, intent, host.label);
        break;
      }
      default:
        DocumentUtils.setContact(this.$host, this.$contact.name);
        break;
    }
    return unit;
  }
}
