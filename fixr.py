import sys, os, re, glob
# aapt 1 drops framework attrs newer than its framework-res (fixres.py), such as android:lStar, from the styleables,
# but the AARs' classes read those styleable indexes. Put each such attr back into every generated R, at its sorted place.
aar_dir, r_dir = sys.argv[1], sys.argv[2]
files = glob.glob(os.path.join(r_dir, '**', 'R.java'), recursive=True)
sample = open(files[0], encoding='utf-8').read()
missing = {}
for rtxt in glob.glob(os.path.join(aar_dir, '*', 'R.txt')):
    arrays = {}
    for line in open(rtxt):
        m = re.match(r'int\[\] styleable (\w+) \{ (.*) \}', line)
        if m: arrays[m.group(1)] = [int(x, 16) for x in m.group(2).split(',') if x.strip()]
        m = re.match(r'int styleable (\w+?)_android_(\w+) (\d+)', line)
        if m and m.group(1) in arrays and ' %s_android_%s ' % (m.group(1), m.group(2)) not in sample:
            missing[(m.group(1), m.group(2))] = arrays[m.group(1)][int(m.group(3))]
for f in files:
    s = open(f, encoding='utf-8').read()
    for (name, attr), attr_id in sorted(missing.items()):
        m = re.search(r'public static final int\[\] %s = \{([^}]*)\};' % name, s)
        if not m: continue
        ids = [int(x, 16) for x in m.group(1).split(',') if x.strip()]
        pos = sum(1 for i in ids if i < attr_id)
        ids.insert(pos, attr_id)
        s = s[:m.start(1)] + ', '.join('0x%08x' % i for i in ids) + s[m.end(1):]
        s = re.sub(r'(public static final int %s_\w+ = )(\d+);' % name,
                   lambda k: k.group(1) + str(int(k.group(2)) + (int(k.group(2)) >= pos)) + ';', s)
        s = s.replace('public static final int[] %s = {' % name,
                      'public static final int %s_android_%s = %d;\n        public static final int[] %s = {' % (name, attr, pos, name), 1)
    open(f, 'w', encoding='utf-8').write(s)
print('fixr: put back', ', '.join('%s_android_%s' % k for k in sorted(missing)) or 'nothing')
