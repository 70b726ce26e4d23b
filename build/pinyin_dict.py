#!/usr/bin/env python3
"""Writes the pinyin dictionaries that app.pinyin loads (pinyin_dict_char.txt, pinyin_dict_phrase.txt)
from the served pinyin4j jar's data, in the engine's form: "字:zì,zi" and "词语:cí yǔ", tone marks.
usage: pinyin_dict.py PINYIN4J_JAR OUTPUT_DIR"""
import os, re, sys, zipfile

MARKS = {'a': 'āáǎà', 'e': 'ēéěè', 'i': 'īíǐì', 'o': 'ōóǒò', 'u': 'ūúǔù', 'ü': 'ǖǘǚǜ'}


def mark(syllable):
    """'zhong1' -> 'zhōng', 'lu:4' -> 'lǜ', 'ma5' -> 'ma'."""
    m = re.fullmatch(r'([a-z:]+)([1-5])', syllable)
    if not m:
        return None
    s, tone = m.group(1).replace('u:', 'ü').replace('v', 'ü'), int(m.group(2))
    if tone == 5:
        return s
    if 'a' in s or 'e' in s:
        i = s.index('a' if 'a' in s else 'e')
    elif 'ou' in s:
        i = s.index('o')
    else:
        vowels = [k for k, c in enumerate(s) if c in MARKS]
        if not vowels:
            return s
        i = vowels[-1]
    return s[:i] + MARKS[s[i]][tone - 1] + s[i + 1:]


def readings(text):
    out = []
    for p in text.split(','):
        r = mark(p.strip())
        if r and r not in out:
            out.append(r)
    return out


def main(jar, out_dir):
    os.makedirs(out_dir, exist_ok=True)
    with zipfile.ZipFile(jar) as z:
        chars = z.read('pinyindb/unicode_to_hanyu_pinyin.txt').decode('utf-8').splitlines()
        phrases = z.read('pinyindb/multi_pinyin.txt').decode('utf-8').splitlines()
    with open(os.path.join(out_dir, 'pinyin_dict_char.txt'), 'w', encoding='utf-8') as f:
        for line in chars:
            m = re.fullmatch(r'([0-9A-F]+) \((.*)\)', line.strip())
            if m and readings(m.group(2)):
                f.write('%s:%s\n' % (chr(int(m.group(1), 16)), ','.join(readings(m.group(2)))))
    with open(os.path.join(out_dir, 'pinyin_dict_phrase.txt'), 'w', encoding='utf-8') as f:
        for line in phrases:
            m = re.fullmatch(r'(\S+) \((.*)\)', line.strip())
            if m:
                syllables = [mark(p.strip()) for p in m.group(2).split(',')]
                if all(syllables) and len(syllables) == len(m.group(1)):
                    f.write('%s:%s\n' % (m.group(1), ' '.join(syllables)))


if __name__ == '__main__':
    main(sys.argv[1], sys.argv[2])
