/*
 * Builds two small dictionaries from the sense and relation tables below and writes each array or
 * BitSet to its own file with Java serialisation. main calls write once per language and passes
 * the other language's senses, so translation ids point into that language's sorted word list.
 * Word ids are positions in a sorted array, and every lookup by name uses binary search on it. For
 * each word flagged for a picture it also paints a coloured disc as a full-size JPEG and a
 * thumbnail.
 */
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.List;
import java.util.TreeSet;

import javax.imageio.ImageIO;

/**
 * Writes the small English and French sample dictionaries into src/main/assets/eng and fra, and a
 * placeholder picture for each word flagged in image.set into stubs/imagehost/files for the image host stand-in.
 * Run from the project root: java tools/SampleData.java
 */
public class SampleData {
    /**
     * A name's position here is its offset in the part-of-speech bitsets, which keep five slots
     * per sense or word; every part of speech in the tables must be one of these five.
     */
    static final List<String> POS = Arrays.asList("NOUN", "VERB", "ADJECTIVE", "ADVERB", "MISC");

    // Each sense: part of speech, text, its words, and the words of the other language it translates to.
    static final String[][] ENG_SENSES = {
        {"NOUN", "a living organism that moves\nabout", "animal", "animal"},
        {"NOUN", "a motor vehicle with four wheels", "car", "voiture"},
        {"NOUN", "a small piece of stiff paper", "card", "carte"},
        {"NOUN", "a small domesticated feline", "cat feline", "chat félin"},
        {"VERB", "to capture something moving", "catch", "attraper"},
        {"NOUN", "catch", "catch", ""},
        {"NOUN", "a domesticated canine", "dog", "chien"},
        {"ADJECTIVE", "moving at high speed", "fast quick", "rapide"},
        {"ADVERB", "with great speed", "fast quickly", "rapidement"},
        {"NOUN", "a young cat", "kitten", "chaton"},
        {"NOUN", "the foot of an animal", "paw", "patte"},
        {"VERB", "to move swiftly on foot", "run", "courir"},
        {"NOUN", "the activity of moving swiftly on foot", "running", "course"},
        {"VERB", "to make musical sounds with the voice", "sing", "chanter"},
        {"ADJECTIVE", "not fast", "slow", "lent"},
        {"NOUN", "a thin cord", "string", ""},
        {"NOUN", "the rear part of an animal's body", "tail", "queue"},
        {"NOUN", "a means of transport", "vehicle", "véhicule"},
        {"NOUN", "a taxi", "cab", ""},
        {"MISC", "a call to a cat", "kitty", ""},
    };
    /**
     * Its word column must hold every word ENG_SENSES translates to, and the reverse holds too,
     * since translation ids come from binary search in the other side's word list.
     */
    static final String[][] FRA_SENSES = {
        {"NOUN", "être vivant qui se déplace", "animal", "animal"},
        {"VERB", "saisir quelque chose en mouvement", "attraper", "catch"},
        {"NOUN", "petit morceau de papier rigide", "carte", "card"},
        {"VERB", "produire des sons musicaux avec la voix", "chanter", "sing"},
        {"NOUN", "petit félin domestique", "chat félin", "cat feline"},
        {"NOUN", "jeune chat", "chaton", "kitten"},
        {"NOUN", "canin domestique", "chien", "dog"},
        {"VERB", "se déplacer vite à pied", "courir", "run"},
        {"NOUN", "action de courir", "course", "running"},
        {"NOUN", "cordon mince", "ficelle", ""},
        {"ADJECTIVE", "qui n'est pas rapide", "lent", "slow"},
        {"NOUN", "pied d'un animal", "patte", "paw"},
        {"NOUN", "partie arrière du corps d'un animal", "queue", "tail"},
        {"ADJECTIVE", "qui se déplace à grande vitesse", "rapide", "fast quick"},
        {"ADVERB", "à grande vitesse", "rapidement", "fast quickly"},
        {"NOUN", "véhicule à moteur à quatre roues", "voiture", "car"},
        {"NOUN", "moyen de transport", "véhicule", "vehicle"},
    };
    // Relation file, then rows of a word and its related words.
    static final String[][][] ENG_RELATIONS = {
        {{"synonyms"}, {"cat", "feline"}, {"feline", "cat"}, {"fast", "quick"}, {"quick", "fast"}},
        {{"antonyms"}, {"fast", "slow"}, {"slow", "fast"}},
        {{"hypernyms"}, {"cat", "animal"}, {"dog", "animal"}, {"car", "vehicle"}, {"kitten", "cat"}},
        {{"hyponyms"}, {"animal", "cat", "dog"}, {"vehicle", "car"}, {"cat", "kitten"}},
        {{"meronyms"}, {"cat", "paw", "tail"}, {"dog", "paw", "tail"}, {"run", "paw"}},
        {{"seeAlso"}, {"run", "running"}, {"running", "run"}},
        {{"cts"}, {"cat", "catch"}},
        {{"dts"}, {"car", "card"}},
        {{"rts"}, {"sing", "string"}},
    };
    /**
     * The first row of each relation names its output file, so synonyms become synonyms.bin; the
     * rows after it start with the key word.
     */
    static final String[][][] FRA_RELATIONS = {
        {{"synonyms"}, {"chat", "félin"}, {"félin", "chat"}},
        {{"antonyms"}, {"rapide", "lent"}, {"lent", "rapide"}},
        {{"hypernyms"}, {"chat", "animal"}, {"chien", "animal"}, {"voiture", "véhicule"}, {"chaton", "chat"}},
        {{"hyponyms"}, {"animal", "chat", "chien"}, {"véhicule", "voiture"}, {"chat", "chaton"}},
        {{"meronyms"}, {"chat", "patte", "queue"}},
        {{"seeAlso"}, {"courir", "course"}, {"course", "courir"}},
        {{"cts"}, {"chat", "attraper"}},
        {{"dts"}, {"voiture", "carte"}},
        {{"rts"}, {"chanter", "ficelle"}},
    };

    public static void main(String[] args) throws Exception {
        // English gets no genders, four pictured words and cab in the excluded set; "fr" names its
        // translation files fr.bin and fr.binw.
        write("eng", "fr", ENG_SENSES, FRA_SENSES, ENG_RELATIONS, "", "cat dog kitten car", "cab");
        write("fra", "en", FRA_SENSES, ENG_SENSES, FRA_RELATIONS,
                "animal:m carte:f chat:m chaton:m chien:m course:f ficelle:f félin:m patte:f queue:f voiture:f véhicule:m",
                "chat chien chaton voiture", "");
    }

    /**
     * The TreeSet removes duplicates and sorts, giving the order binarySearch needs; English comes
     * out as animal=0, cab=1, car=2, card=3, cat=4, catch=5, dog=6, fast=7, feline=8 and so on.
     */
    static String[] words(String[][] senses) {
        TreeSet<String> words = new TreeSet<>();
        for (String[] sense : senses) words.addAll(Arrays.asList(sense[2].split(" ")));
        return words.toArray(new String[0]);
    }

    static int[] ids(String[] words, String names) {
        // An empty string gives no ids, because splitting it would yield one empty name; "cat dog"
        // on the English list gives [4, 6], and a name not in the list gives a negative insertion
        // point.
        return names.isEmpty() ? new int[0] : Arrays.stream(names.split(" ")).mapToInt(n -> Arrays.binarySearch(words, n)).toArray();
    }

    static void write(String code, String target, String[][] senses, String[][] targetSenses, String[][][] relations,
                      String genders, String images, String empty) throws Exception {
        File dir = new File("src/main/assets/" + code);
        dir.mkdirs();
        String[] words = words(senses);
        String[] targetWords = words(targetSenses);
        String[] glosses = new String[senses.length];
        int[][] senseWords = new int[senses.length][];
        int[][] wordSenses = new int[words.length][];
        BitSet glossPos = new BitSet();
        BitSet wordPos = new BitSet();
        List<int[][]> bySense = new ArrayList<>();
        List<int[][]> byWord = new ArrayList<>();
        // A row {{s}, translations} is added only when a sense has translations, so the noun
        // "catch" (sense 5) and "cab" get none.
        for (int s = 0; s < senses.length; s++) {
            glosses[s] = senses[s][1];
            senseWords[s] = ids(words, senses[s][2]);
            // Sense 4, a VERB, sets bit 4*5+1 = 21.
            glossPos.set(s * 5 + POS.indexOf(senses[s][0]));
            int[] translations = ids(targetWords, senses[s][3]);
            if (translations.length > 0) bySense.add(new int[][]{{s}, translations});
        }
        // For each word, this scans every sense and gathers its own senses in ascending order and
        // the union of their translations, sorted by the TreeSet.
        for (int w = 0; w < words.length; w++) {
            List<Integer> own = new ArrayList<>();
            TreeSet<Integer> translations = new TreeSet<>();
            for (int s = 0; s < senses.length; s++) {
                for (int x : senseWords[s]) {
                    if (x == w) {
                        own.add(s);
                        // fast (7) has an ADJECTIVE and an ADVERB sense, setting bits 37 and 38,
                        // and its translations are rapide and rapidement.
                        wordPos.set(w * 5 + POS.indexOf(senses[s][0]));
                        for (int t : ids(targetWords, senses[s][3])) translations.add(t);
                    }
                }
            }
            wordSenses[w] = own.stream().mapToInt(Integer::intValue).toArray();
            if (!translations.isEmpty()) byWord.add(new int[][]{{w}, translations.stream().mapToInt(Integer::intValue).toArray()});
        }
        BitSet gender = new BitSet();
        for (String g : genders.isEmpty() ? new String[0] : genders.split(" ")) {
            int w = Arrays.binarySearch(words, g.split(":")[0]);
            // Each word has two bits, 2w for feminine and 2w+1 for anything else; French carte (id
            // 2, :f) sets bit 4 and chat (id 4, :m) sets bit 9.
            gender.set(2 * w + (g.endsWith(":f") ? 0 : 1));
        }
        BitSet image = new BitSet();
        for (int w : ids(words, images)) {
            image.set(w);
            // pictures is shared by both write calls, so the hue moves on by 1/8 across the eight
            // pictured words of both languages and each word gets a different colour.
            Color colour = Color.getHSBColor(pictures++ / 8f, 0.8f, 0.8f);
            // The full picture and the thumbnail share one colour and the name word.jpg, under a
            // folder per language code.
            picture(new File("stubs/imagehost/files/" + code), words[w], colour, 160, 120);
            picture(new File("stubs/imagehost/files/thumbnails/" + code), words[w], colour, 64, 64);
        }
        BitSet excluded = new BitSet();
        // Only English names a word here (cab); for French the set stays empty.
        for (int w : ids(words, empty)) excluded.set(w);

        // indexes.bin maps each word to its senses and invertedindex.bin maps each sense to its
        // words, so each is the transpose of the other.
        save(dir, "wordss.bin", words);
        save(dir, "glosses.bin", glosses);
        save(dir, "indexes.bin", wordSenses);
        save(dir, "invertedindex.bin", senseWords);
        save(dir, "word.set", wordPos);
        save(dir, "gloss.set", glossPos);
        save(dir, "gender.set", gender);
        save(dir, "image.set", image);
        save(dir, "emptyglosses.set", excluded);
        // Translation files are named after the target code: .bin rows are keyed by sense id and
        // .binw rows by word id.
        save(dir, target + ".bin", bySense.toArray(new int[0][][]));
        save(dir, target + ".binw", byWord.toArray(new int[0][][]));
        for (String[][] relation : relations) {
            List<int[][]> rows = new ArrayList<>();
            // r starts at 1 because row 0 holds only the file name.
            for (int r = 1; r < relation.length; r++) {
                int[] related = ids(words, String.join(" ", Arrays.copyOfRange(relation[r], 1, relation[r].length)));
                // Synonym rows also name, per related word, the sense it shares.
                int[] tags = Arrays.stream(related).map(x -> wordSenses[x][0]).toArray();
                int[] key = {Arrays.binarySearch(words, relation[r][0])};
                // The tags are computed for every relation but written only into synonym rows,
                // which have three parts instead of two.
                rows.add(relation[0][0].equals("synonyms") ? new int[][]{key, related, tags} : new int[][]{key, related});
            }
            // Rows are sorted by key id, so English hyponyms are saved as animal (0), cat (4),
            // vehicle (20) and not in table order.
            rows.sort((a, b) -> Integer.compare(a[0][0], b[0][0]));
            save(dir, relation[0][0] + ".bin", rows.toArray(new int[0][][]));
        }
    }

    /**
     * Counts pictures painted so far in this run; its value sets the next hue.
     */
    static int pictures = 0;

    /** One solid disc on white, in a colour of its own per word. */
    static void picture(File dir, String word, Color colour, int width, int height) throws Exception {
        // The disc is inset by an eighth on each side: 160×120 gives an oval at (20, 15) sized
        // 120×90, and 64×64 gives one at (8, 8) sized 48×48.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, height);
        g.setColor(colour);
        g.fillOval(width / 8, height / 8, width * 3 / 4, height * 3 / 4);
        dir.mkdirs();
        // Writing again replaces the file of the same word, so rerunning overwrites the pictures
        // from the previous run.
        ImageIO.write(image, "jpg", new File(dir, word + ".jpg"));
    }

    static void save(File dir, String name, Object value) throws Exception {
        // Each file holds exactly one serialised object (a String[], int[][], int[][][] or
        // BitSet), so a reader must read it back with an ObjectInputStream and cast it to that
        // same type.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, name)))) {
            out.writeObject(value);
        }
    }
}
